/*
 * A single flag for SMS phone authentication, set to enabled when not supplied.
 */
package app.lanravo.revamp.watch.model

data class SmsPhoneAuth(
    val enabled: Boolean = true
)
