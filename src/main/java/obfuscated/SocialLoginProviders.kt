package obfuscated

import android.content.pm.PackageManager

/**
 * Picks the social login the login entry screen starts. The handshake allows each provider
 * (isFacebookAllowed, isGoogleAllowed, isTrueCallerPhoneAuthAllowed) and may order them; the first
 * usable one in that order is started, the next names being the fallbacks. Facebook and Truecaller
 * also need their app installed, Google only its flag. When none is usable the listener's
 * onDoneClicked runs. Written from its caller (LanguageActivity) and the provider names of the
 * handshake (facebook, google, truecaller).
 */
object SocialLoginProviders {
    /** What the screen does for the picked provider. */
    interface OptionsListener {
        fun onOptionOneSelected()

        fun onOptionTwoSelected()

        fun onOptionThreeSelected()

        fun onDoneClicked()
    }

    @JvmStatic
    var isFacebookAllowed = false

    @JvmStatic
    var isGoogleAllowed = false

    @JvmStatic
    var isTrueCallerPhoneAuthAllowed = false

    @JvmStatic
    fun canUseFacebook(packageManager: PackageManager): Boolean =
        isFacebookAllowed && AppUtils5.isPackageInstalled("com.facebook.katana", packageManager)

    /** Starts [first] if usable, else tries [second], then [third] (empty names are skipped). */
    @JvmStatic
    fun init(first: String, second: String, third: String, packageManager: PackageManager, listener: OptionsListener) {
        when {
            first == "facebook" && canUseFacebook(packageManager) -> listener.onOptionOneSelected()
            first == "google" && isGoogleAllowed -> listener.onOptionTwoSelected()
            first == "truecaller" && isTrueCallerPhoneAuthAllowed &&
                AppUtils5.isPackageInstalled("com.truecaller", packageManager) -> listener.onOptionThreeSelected()
            second.isNotEmpty() -> init(second, third, "", packageManager, listener)
            else -> listener.onDoneClicked()
        }
    }
}
