/*
 * Wraps one optional interestSelection string, null when no value is supplied.
 */
package app.selravo.handshake.app.model

data class ExperimentSegment(
    val interestSelection: String? = null
)
