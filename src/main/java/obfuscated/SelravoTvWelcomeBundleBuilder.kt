/*
 * Fills an analytics bundle for the trelltv welcome page, taking the previous page and click
 * source from the constructor. The keys are AnalyticsKey names.
 */
package obfuscated

import android.os.Bundle

private class SelravoTvWelcomeBundleBuilder(val previousPageName:String, val clickSrc:String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.apply {
            putString(AnalyticsKey.current_page_name.name, "trelltv_welcome_page")
            putString(AnalyticsKey.previous_page_name.name,previousPageName)
            putString(AnalyticsKey.click_src.name, clickSrc)
        }
    }
}
