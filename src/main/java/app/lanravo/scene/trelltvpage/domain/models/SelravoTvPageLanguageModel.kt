/*
 * Describes one language entry with a numeric id and a display name, and reports a fixed item type
 * so a list built on ItemTypeProvider can tell these entries apart. A shared table in the
 * companion maps language ids to pairs of string resources.
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep
import app.lanravo.R
import obfuscated.ItemTypeProvider
import obfuscated.PageLanguageCardsInfo

@Keep
data class SelravoTvPageLanguageModel(
    val languageId: Int? = null,
    val name: String? = ""
) : ItemTypeProvider {
    /**
     * Every instance returns 3, whatever its id or name, so the item type depends only on the
     * class.
     */
    override fun getItemType(): Int {
        return 3
    }
    companion object {
        // Language id -> string resources for the name in English and in the language itself
        @JvmField
        val resourceMap = mapOf(
            "58" to PageLanguageCardsInfo(R.string.hindi_in_english, R.string.hindi_in_hindi),
            "107" to PageLanguageCardsInfo(R.string.marathi_in_english, R.string.marathi_in_marathi),
            "19" to PageLanguageCardsInfo(R.string.bangla_in_english, R.string.bangla_in_bangla),
            "38" to PageLanguageCardsInfo(R.string.english_in_english, R.string.english_in_english),
            "84" to PageLanguageCardsInfo(R.string.kannada_in_english, R.string.kannada_in_kannada),
            "156" to PageLanguageCardsInfo(R.string.tamil_in_english, R.string.tamil_in_tamil),
            "105" to PageLanguageCardsInfo(R.string.malayalam_in_english, R.string.malayalam_in_malayalam),
            "157" to PageLanguageCardsInfo(R.string.telugu_in_english, R.string.telugu_in_telugu),
            "54" to PageLanguageCardsInfo(R.string.gujarati_in_english, R.string.gujarati_in_gujarati),
            "127" to PageLanguageCardsInfo(R.string.punjabi_in_english, R.string.punjabi_in_punjabi),
            "188" to PageLanguageCardsInfo(R.string.bhojpuri_in_english, R.string.bhojpuri_in_bhojpuri),
            "125" to PageLanguageCardsInfo(R.string.oriya_in_english, R.string.oriya_in_oriya)
        )
    }
}
