/*
 * Serializable holder whose postUploadActions and otherKeys are both null unless set.
 */
package app.lanravo.revamp.services

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Result(
    var postUploadActions: PostUploadAction? = null,
    val otherKeys: String? = null
) : Serializable
