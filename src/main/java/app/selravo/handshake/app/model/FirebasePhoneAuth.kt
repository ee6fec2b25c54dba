/*
 * Carries one boolean toggle that defaults to true and no other settings.
 */
package app.selravo.handshake.app.model

data class FirebasePhoneAuth(
    val enabled: Boolean = true
)
