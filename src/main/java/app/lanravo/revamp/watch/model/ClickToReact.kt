/*
 * Serializable toggle with an optional video URL, which is off and has no video unless set.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ClickToReact(
    val enabled: Boolean = false,
    val videoUrl: String? = null
) : Serializable
