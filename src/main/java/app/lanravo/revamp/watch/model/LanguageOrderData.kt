/*
 * Pairs a language id with its name; both are required, with no defaults.
 */
package app.lanravo.revamp.watch.model

data class LanguageOrderData(
    val id: String,
    val name: String
)
