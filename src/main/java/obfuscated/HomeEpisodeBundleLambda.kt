package obfuscated

import android.os.Bundle

class HomeEpisodeBundleLambda(
    val seriesId: String,
    val itemPosition: Int,
    val categoryId: String,
    val views: Long,
) : (Bundle) -> Unit {
    /**
     * Fills the analytics bundle for a card in the home page's new-episodes section; keys are
     * AnalyticsParam constant names.
     */
    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsParam.current_page_name.name, "trelltv_page_home")
        bundle.putString(AnalyticsParam.section.name, "new_episodes")
        bundle.putString(AnalyticsParam.series_id.name, seriesId)
        bundle.putInt(AnalyticsParam.item_position.name, itemPosition)
        bundle.putString(AnalyticsParam.category_id.name, categoryId)
        bundle.putLong(AnalyticsParam.views.name, views)
        bundle.putString(AnalyticsParam.item_name.name, "card")
    }
}
