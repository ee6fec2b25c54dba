/*
 * Groups one settings object for each login provider, and each field defaults to that type's
 * no-argument constructor. As a result, IdentityProviders() builds a fully populated instance
 * without arguments.
 */
package app.selravo.handshake.app.model

data class IdentityProviders(
    val guestLogin: GuestLogin = GuestLogin(),
    val truecallerPhoneAuth: TrueCaller = TrueCaller(),
    val firebasePhoneAuth: FirebasePhoneAuth = FirebasePhoneAuth(),
    val smsPhoneAuth: SmsPhoneAuth = SmsPhoneAuth(),
    val google: Google = Google(),
    val facebook: Facebook = Facebook()
)
