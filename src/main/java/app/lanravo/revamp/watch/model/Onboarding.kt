/*
 * Onboarding settings; every mandatory flag defaults to false and both lists default to null, so
 * readers must handle absent lists.
 */
package app.lanravo.revamp.watch.model

data class Onboarding(
    val version: Int = 0,
    val isLoginMandatory: Boolean = false,
    val isContactScreenEnabled: Boolean = false,
    val isGenderSelectionMandatory: Boolean = false,
    val isLanguageSelectionMandatory: Boolean = false,
    val languageOrder: ArrayList<LanguageOrderData>? =null,
    val genderUrlMap: ArrayList<VideoData>? = null,
    val isCategoryScreenEnabled: Boolean = true,
    val configAutoSelectionTime: Int = 4000,
    val isCategoryEnabledForMale: Boolean = false,
    val isCategoryEnabledForFemale: Boolean = true,
)
