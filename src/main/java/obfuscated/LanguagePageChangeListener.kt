/*
 * Logs an item-click analytics event whenever a language page is selected, with the page's
 * language id, the previous stored id and the position, then stores the new id for the next
 * selection.
 */
package obfuscated


import androidx.viewpager2.widget.ViewPager2
import app.lanravo.scene.trelltvpage.activity.SelravoTvPageLanguageActivity

internal class LanguagePageChangeListener(private val activity: SelravoTvPageLanguageActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.apply {
            // Falls back to -1 when the id is missing or the lookup fails.
            var selectedId = -1L
            try {
                val langId = cachedState.items[position].languageId?.toLong() ?: -1L
                val lastIdValue = lastLanguageId
                AnalyticsLogger3.instance.launchEvent(
                    AnalyticsEvent.ITEM_CLICK,
                    CommonUtils.buildBundle(LanguageBundleBuilder(langId, lastIdValue, position)),
                    ClickTrigger.manual,
                )
                selectedId = langId
            } catch (e: Exception) {
                e.message
            }
            // Runs after the try, so a failed lookup or a failed log stores -1 as the last id.
            lastLanguageId = selectedId
        }
    }
}
