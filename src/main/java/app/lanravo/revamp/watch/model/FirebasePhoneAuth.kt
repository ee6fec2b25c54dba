/*
 * Holds a single enabled flag that defaults to true when omitted.
 */
package app.lanravo.revamp.watch.model

data class FirebasePhoneAuth(val enabled: Boolean = true)
