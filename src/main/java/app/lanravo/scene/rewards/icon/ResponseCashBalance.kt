/*
 * Parsed balance response; balance() walks down through the nested nodes.
 */
package app.lanravo.scene.rewards.icon

import androidx.annotation.Keep

@Keep
data class ResponseCashBalance(
    val data: Data? = null
) {
    /**
     * A missing node at any level gives 0.0.
     */
    fun balance(): Double {
        return data?.customer?.rewardPoints?.balance?.points ?: 0.0
    }
}
