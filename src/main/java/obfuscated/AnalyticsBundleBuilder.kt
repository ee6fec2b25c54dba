/*
 * Fills a Bundle with analytics for an explore-other-language item on the home page. The page and
 * item names are fixed, while the language id and position are supplied.
 */
package obfuscated

import android.os.Bundle

class AnalyticsBundleBuilder(private val languageId: String, private val itemPosition: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) =
        with(bundle) {
            putString(AnalyticsKey.current_page_name.name, "trelltv_page_home")
            putString(AnalyticsKey.item_name.name, "explore_other_language")
            putString(AnalyticsKey.language_id.name, languageId)
            putInt(AnalyticsKey.item_position.name, itemPosition)
        }
}
