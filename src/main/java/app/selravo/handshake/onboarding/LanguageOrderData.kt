/*
 * Pairs an id with a name, both required and non-null.
 */
package app.selravo.handshake.onboarding

data class LanguageOrderData(
    val id: String,
    val name: String
)
