/*
 * Holds onboarding settings in an immutable value type. Every field has a default, so calling the
 * constructor with no arguments gives a complete configuration.
 */
package app.selravo.handshake.onboarding

/**
 * As a data class, equals, hashCode, copy and the componentN functions are generated from all nine
 * properties. Each instance built without an explicit permission gets its own newly constructed
 * OnBoardingLoginPermission.
 */
data class OnBoarding(
    val version : Int = 0,
    val isLoginMandatory : Boolean = false,
    val isGenderSelectionMandatory : Boolean = false,
    val isLanguageSelectionMandatory : Boolean = false,
    val configAutoSelectionTime : Int = 4000,
    val genderSkipDefaultValue : Int = 0,
    val languageSkipDefaultValue : Int = 0,
    val signUpRewardCoinValue : Int = 100,
    val onBoardingLoginPermission : OnBoardingLoginPermission = OnBoardingLoginPermission(),
)
