/*
 * Prefetched data; the language map, language list and share fields all default to null.
 */
package app.lanravo.revamp.watch.model

import app.lanravo.revamp.model.LanguageItemData
import app.lanravo.revamp.pojo.Share

data class PreFetch(
    val languageCategoryMap: Map<String, LanguageCategoryMap>? =null,
    val languageList:List<LanguageItemData.ItemData>? =null,
    val share : Share? = null
)
