/*
 * Wraps a status, message and cast list; @Keep stops code shrinking from removing the class.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep

import app.lanravo.revamp.selravoTV.CastModel

@Keep
data class TaggedUsersResponse(
    val status: String = "",
    val message: String = "",
    val data: List<CastModel>? = emptyList()
)
