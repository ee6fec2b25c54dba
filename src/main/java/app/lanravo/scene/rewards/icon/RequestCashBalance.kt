/*
 * Request model that carries only the endpoint to query, with a default value.
 */
package app.lanravo.scene.rewards.icon

import androidx.annotation.Keep

@Keep
data class RequestCashBalance(
    val url: String = "https://shop.example/graphql"
)
