/*
 * Implements java.io.Serializable, so every field must be serializable too; the Int and String
 * fields all are.
 */
package app.lanravo.revamp.features.discover.trendinghashtags

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TrendingHashtagData(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val subHeader: String
): Serializable
