/*
 * Fills an analytics Bundle for the language page with fixed current and previous page names and
 * the language id given at construction.
 */
package obfuscated

import android.os.Bundle
import kotlin.Unit

class LanguagePageBundleBuilder(private val languageIdSelected: Int) :
    Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.putString(
            AnalyticsKey.current_page_name.name,
            "trelltv_language_page"
        )
        bundle.putString(
            AnalyticsKey.previous_page_name.name, "trelltv_page_home"
        )
        bundle.putInt(AnalyticsKey.languageId_selected.name, languageIdSelected)
    }
}
