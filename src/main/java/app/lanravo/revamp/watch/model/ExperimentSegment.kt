/*
 * Carries one optional interestSelection string, which is null when not supplied.
 */
package app.lanravo.revamp.watch.model

data class ExperimentSegment(
    val interestSelection: String? = null
)
