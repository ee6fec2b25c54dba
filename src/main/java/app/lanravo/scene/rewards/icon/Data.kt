/*
 * Top-level data object of the balance response, wrapping the customer node.
 */
package app.lanravo.scene.rewards.icon

import androidx.annotation.Keep

@Keep
data class Data(
    val customer: Customer? = null
)
