package obfuscated

/**
 * Which popup opened an onboarding step (written from GenderSelectionFragment, which keeps the
 * constant's name): the first-time onboarding flow, or the rewards (cash) first-milestone popup.
 */
enum class AutoOnBoardingPopup {
    FIRST_TIME_ONBOARDING,
    SELRAVO_CASH_FIRST_MILESTONE
}
