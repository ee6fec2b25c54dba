/*
 * Immutable pair of a status string and a message string, both non-null.
 */
package app.lanravo.revamp.model

data class SendProfileReportModel (
    val status: String,
    val message: String
)
