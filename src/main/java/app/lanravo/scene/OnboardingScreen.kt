/*
 * The onboarding steps the router switches on; CATEGORY falls to its else branch and opens home.
 */
package app.lanravo.scene

enum class OnboardingScreen {
    SOCIAL_SIGN_IN,
    GENDER,
    LANGUAGE,
    CATEGORY
}
