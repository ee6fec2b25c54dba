/*
 * Innermost node of the reward-points response; the point total may be missing.
 */
package app.lanravo.scene.rewards.icon

import androidx.annotation.Keep

@Keep
data class Balance(
    val points: Double? = null
)
