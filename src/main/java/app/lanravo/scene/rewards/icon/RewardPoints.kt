/*
 * Links the customer node to its balance, and either one may be absent.
 */
package app.lanravo.scene.rewards.icon

import androidx.annotation.Keep

@Keep
data class RewardPoints(
    val balance: Balance? = null
)
