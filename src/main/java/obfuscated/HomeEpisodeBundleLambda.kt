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
     * AnalyticsKey constant names.
     */
    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsKey.current_page_name.name, "trelltv_page_home")
        bundle.putString(AnalyticsKey.section.name, "new_episodes")
        bundle.putString(AnalyticsKey.series_id.name, seriesId)
        bundle.putInt(AnalyticsKey.item_position.name, itemPosition)
        bundle.putString(AnalyticsKey.category_id.name, categoryId)
        bundle.putLong(AnalyticsKey.views.name, views)
        bundle.putString(AnalyticsKey.item_name.name, "card")
    }
}
