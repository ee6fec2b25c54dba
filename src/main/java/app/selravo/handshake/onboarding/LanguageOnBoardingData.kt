/*
 * Bundles category maps keyed by string, a language item list and an order list, all nullable and
 * null by default.
 */
package app.selravo.handshake.onboarding

import app.selravo.handshake.onboarding.model.LanguageItemData

data class LanguageOnBoardingData(
    val languageCategoryMap: Map<String, LanguageCategoryMap>? = null,
    val languageList: List<LanguageItemData.ItemData>? = null,
    val languageOrder: ArrayList<LanguageOrderData>? = null
)
