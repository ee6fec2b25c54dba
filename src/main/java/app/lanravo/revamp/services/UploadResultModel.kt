/*
 * Serializable model of an upload response: status, message, a result object and a reviewed flag.
 */
package app.lanravo.revamp.services

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UploadResultModel(
    val status: String,
    val message: String,
    val result: Result = Result(),
    val isReviewed: Boolean
): Serializable
