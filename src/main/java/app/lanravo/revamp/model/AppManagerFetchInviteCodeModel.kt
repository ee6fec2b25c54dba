/*
 * Holds a status and a message string, each defaulting to empty.
 */
package app.lanravo.revamp.model

data class AppManagerFetchInviteCodeModel(
    val status: String = "",
    val message: String = ""
)
