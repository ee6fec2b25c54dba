package obfuscated

/**
 * The onboarding steps by number, as the host's openStep calls and ChatCallbacks.stepName number
 * them: 1 contact, 2 gender, 3 language, 4 age, 5 quick follow (top creators), 6 done.
 */
object OnboardingScreen {
    const val SCREEN_CONTACT = 1
    const val SCREEN_GENDER = 2
    const val SCREEN_LANGUAGE = 3
    const val SCREEN_AGE = 4
    const val SCREEN_TOP_CREATOR_LIST = 5
    const val SCREEN_ONBOARD_COMPLETE = 6
}
