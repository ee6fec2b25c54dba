/*
 * Declares three login choices as enum constants named in lowercase snake case.
 */
package app.lanravo.util.analytics

enum class OnBoardingType {
    login_fb,
    login_google,
    login_truecaller
}
