/*
 * Routes an onboarding login choice to the matching social sign-in on the host activity, or falls
 * back to the next option when that provider is switched off or its app is missing. The three
 * enabled flags are shared mutable state read on every call, so they must be set before routing.
 * Each fallback is a recursive call that shifts the arguments left. When no option remains, or the
 * name matches none of the three types, control goes to onSelectionPicked on the same listener.
 */
package app.lanravo.util.login

import android.content.pm.PackageManager
import app.lanravo.revamp.activity.language.LanguageSelectionListener
import app.lanravo.util.Utils
import app.lanravo.util.analytics.OnBoardingType
import com.uxcam.UXCam

object OnBoardingUtils {
    /**
     * These flags start false, so until they are set every option falls back.
     */
    var facebookEnabled = false
    var googleEnabled = false
    var truecallerEnabled = false

    /**
     * The picker must be a LanguageSelectionListener, because every branch casts it and the cast
     * throws otherwise. Example: with it = "facebook", defaultOption = "google" and type =
     * "truecaller", and Facebook disabled, google is retried with truecaller as its fallback. If
     * Google is also off, truecaller is tried with an empty fallback, and if that fails
     * onSelectionPicked runs.
     */
    fun routeOnBoardingLogin(
        it: String,
        defaultOption: String,
        type: String,
        packageManager: PackageManager,
        onBoardingSelectionPicker: OnBoardingSelectionPicker
    ) {

        // The option is matched against the enum constant's name exactly, and a string matching
        // none of the three names goes straight to onSelectionPicked.
        if (it == SocialMediaLoginUtils.OnBoardingTypes.facebook.name) {
            if (facebookEnabled && Utils.isPackageInstalled(
                    "com.facebook.katana",
                    packageManager
                )
            ) {
                UXCam.tagScreenName("Facebook login Screen")
                OnBoardingType.login_fb.name
                (onBoardingSelectionPicker as LanguageSelectionListener).activity.loginWithFacebook()
            } else {
                // Fall back to the next configured login option
                if (defaultOption.isNotEmpty()) {
                    routeOnBoardingLogin(defaultOption, type, "", packageManager,onBoardingSelectionPicker)
                } else {
                    (onBoardingSelectionPicker as LanguageSelectionListener).onSelectionPicked()
                }
            }

        } else if (it == SocialMediaLoginUtils.OnBoardingTypes.google.name) {
            // Unlike Facebook and Truecaller, Google needs only its flag, with no
            // installed-package check.
            if (googleEnabled) {
                UXCam.tagScreenName("Google login Screen")
                OnBoardingType.login_google.name
                (onBoardingSelectionPicker as LanguageSelectionListener).activity.loginWithGoogle()
            } else {
                if (defaultOption.isNotEmpty()) {
                    routeOnBoardingLogin(defaultOption, type, "", packageManager,onBoardingSelectionPicker)
                } else {
                    (onBoardingSelectionPicker as LanguageSelectionListener).onSelectionPicked()
                }
            }

        } else if (it == SocialMediaLoginUtils.OnBoardingTypes.truecaller.name) {
            if (truecallerEnabled && Utils.isPackageInstalled(
                    "com.truecaller",
                    packageManager
                )
            ) {
                UXCam.tagScreenName("TrueCaller login Screen")
                OnBoardingType.login_truecaller.name
                (onBoardingSelectionPicker as LanguageSelectionListener).activity.loginWithTruecaller()
            } else {
                if (defaultOption.isNotEmpty()) {
                    routeOnBoardingLogin(defaultOption, type, "", packageManager,onBoardingSelectionPicker)

                } else {
                    (onBoardingSelectionPicker as LanguageSelectionListener).onSelectionPicked()
                }
            }

        }
        else{
            (onBoardingSelectionPicker as LanguageSelectionListener).onSelectionPicked()
        }
    }

    interface OnBoardingSelectionPicker{

    }
}
