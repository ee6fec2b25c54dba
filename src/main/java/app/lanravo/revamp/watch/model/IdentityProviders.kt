/*
 * Groups one settings object per sign-in method into a single value.
 */
package app.lanravo.revamp.watch.model

/**
 * Each property defaults to a no-argument instance, and none is nullable.
 */
data class IdentityProviders(
    val guestLogin: GuestLogin = GuestLogin(),
    val truecallerPhoneAuth: TrueCaller = TrueCaller(),
    val firebasePhoneAuth: FirebasePhoneAuth = FirebasePhoneAuth(),
    val smsPhoneAuth: SmsPhoneAuth = SmsPhoneAuth(),
    val whatsapp: Whatsapp = Whatsapp(),
    val google: Google = Google(),
    val facebook: Facebook = Facebook()
)
