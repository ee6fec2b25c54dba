package obfuscated

import app.selravo.handshake.onboarding.OnboardHandshakeHelper

/**
 * The onboarding state the launcher routes by: whether the onboarding steps are still needed for
 * the stored user (from the onboarding handshake's rules), and the flags the login screens set
 * while a sign-in runs.
 */
class OnboardingState {

    /**
     * The checks behind the launcher's routing, read from the onboarding handshake and the user's
     * stored login, gender and language.
     */
    object Checks {
        /**
         * A signed-in (non-guest) user, or any user when login is not mandatory, needs onboarding
         * only for a mandatory gender or language that is still missing (version 3 leaves that to
         * needsProfileSetup). Everyone else needs it.
         */
        fun needsOnboarding(spUtils: SpUtils): Boolean {
            val onBoarding = OnboardHandshakeHelper.onBoardingHandshake.onBoarding
            if (spUtils.isLoggedIn() && spUtils.getLoginMode() != "guest" || !onBoarding.isLoginMandatory) {
                if (onBoarding.version == 3) {
                    return false
                }
                if (spUtils.getGender().isEmpty() && onBoarding.isGenderSelectionMandatory) {
                    return true
                }
                return onBoarding.isLanguageSelectionMandatory && !spUtils.isLanguageSelected()
            }
            return true
        }

        /**
         * Version 3 only: true while a mandatory gender (checked first) or language is missing.
         */
        fun needsProfileSetup(spUtils: SpUtils): Boolean {
            val onBoarding = OnboardHandshakeHelper.onBoardingHandshake.onBoarding
            if (onBoarding.version == 3) {
                if (spUtils.getGender().isEmpty() && onBoarding.isGenderSelectionMandatory) {
                    return true
                } else if (!spUtils.isLanguageSelected() && onBoarding.isLanguageSelectionMandatory) {
                    return true
                }
            }
            return false
        }
    }

    companion object {
        @JvmField
        val socialAuthListener = Checks

        /** Set once the onboarding steps are done; until then the launcher resumes them. */
        @JvmStatic
        var isCompleted = false
    }
}
