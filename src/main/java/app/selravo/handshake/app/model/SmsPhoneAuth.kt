/*
 * Holds one flag for SMS phone authentication, which is on unless set otherwise.
 */
package app.selravo.handshake.app.model

data class SmsPhoneAuth(
    val enabled: Boolean = true,
)
