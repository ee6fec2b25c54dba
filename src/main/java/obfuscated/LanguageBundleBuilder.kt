package obfuscated

import android.os.Bundle
import kotlin.Unit

/**
 * The item-click parameters of a language tab chosen on the TV language page: the language chosen, the one shown
 * before it (-1 for none) and the tab's position.
 */
class LanguageBundleBuilder(
    private val languageId: Long,
    private val previousLanguageId: Long,
    private val position: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsKey.current_page_name.name, "trelltv_language_page")
        bundle.putLong(AnalyticsKey.languageId_selected.name, languageId)
        bundle.putLong(AnalyticsKey.previous_language_id.name, previousLanguageId)
        bundle.putInt(AnalyticsKey.item_position.name, position)
    }
}
