/*
 * Serializable timer settings whose show flag, text and duration string all default to null.
 */
package app.lanravo.revamp.services

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Timer(
    val show: Boolean? = null,
    val text: String? = null,
    val duration: String? = null,
) : Serializable
