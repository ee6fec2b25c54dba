package obfuscated

/**
 * The onboarding host (OnBoardingBaseActivity, RewardsOnBoardingBaseActivity): its step fragments
 * tell it which screen was shown and ask it for the next step by number (1 contact, 2 gender,
 * 3 language, 4 age, 5 quick follow, 6 done).
 */
interface OnboardingListener {
    fun onLanguageScreenShown()

    fun onGenderScreenShown()

    fun openStep1()

    fun openStep3()

    fun openStep4()

    fun openStep5()

    fun openStep6()
}
