package obfuscated

import javax.inject.Inject

/**
 * The onboarding module's router that the activity component gives OnBoardingBaseActivity, which
 * hands it on to its OnboardingNavigator (the app's component made it with no arguments).
 */
class ActivityScope @Inject constructor()
