/*
 * Describes a named filter whose extra parameters default to empty.
 */
package app.lanravo.revamp.model.beans

data class Filter(
    val name: String,
    val params: Map<String,Any> = emptyMap()
)
