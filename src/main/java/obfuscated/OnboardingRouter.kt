package obfuscated

import androidx.appcompat.app.AppCompatActivity

/**
 * The step names the rewards page and its onboarding use ("PENDING_SCREENS"), by the onboarding's
 * step numbers (OnboardingScreen): 1 contact, 2 gender, 3 language, 4 age, 5 quick follow, 6 done.
 * Any other number throws a NullPointerException.
 */
fun stepName(step: Int): String = when (step) {
    1 -> "CONTACT"
    2 -> "GENDER"
    3 -> "LANGUAGE"
    4 -> "AGE"
    5 -> "QUICK_FOLLOW"
    6 -> "DONE"
    else -> throw NullPointerException()
}

/**
 * The rewards page's onboarding (RewardsOnBoardingBaseActivity): shows only the steps the page asked
 * for (screens), each as the onboarding shows it (OnboardingNavigator, coming from rewards); a
 * step the page did not ask for ends the flow as the onboarding ends it.
 */
class OnboardingRouter(activity: AppCompatActivity, val screens: List<String>) {
    private val navigator = OnboardingNavigator(true, activity, SpUtils(activity), ActivityScope())

    fun navigateTo(screen: String) {
        val step = (1..6).first { stepName(it) == screen }
        navigator.navigateToScreen(if (screen in screens) step else OnboardingScreen.SCREEN_ONBOARD_COMPLETE)
    }
}
