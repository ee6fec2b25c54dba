/*
 * Holds the onboarding settings in one immutable data class, grouping the nested login, language,
 * gender-image and drop-off configs with flags and optional lists.
 */
package app.selravo.handshake.onboarding

import app.selravo.handshake.app.model.TestVariantConfig

/**
 * Every property has a default, so a no-argument instance is valid: nested configs start as fresh
 * instances, the lists and variant map as null, and both nullable selection flags as true.
 */
data class OnBoardingHandshake(
	val onBoarding: OnBoarding = OnBoarding(),
	val creationConfig: CreationConfigOnboarding = CreationConfigOnboarding(),
	val genderImages: GenderImages = GenderImages(),
	val LgbtqGenderValue: Int = 3,
	val genderUrlMap: ArrayList<VideoData>? = null,
	val genderSelection: Boolean? = true,
	val ageSelection: Boolean? = true,
	val languagePopupHeaderLanguage: String? = null,
	val isLanguageSelectionCancellable: Boolean = true,
	val onBoardingProviderPriorityList : ArrayList<String>? = null,
	val onBoardingLoginAllowed: OnBoardingLoginAllowed = OnBoardingLoginAllowed(),
	val languageOnBoardingData: LanguageOnBoardingData = LanguageOnBoardingData(),
	val dropOffNotifications: DropOffNotifications = DropOffNotifications(),
	val onBoardingVariantsConfig: Map<String, TestVariantConfig>? = null
)
