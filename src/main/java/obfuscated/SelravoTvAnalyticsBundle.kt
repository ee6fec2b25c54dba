/*
 * Fills an analytics Bundle for a card tap on the TV language page. It puts fixed page and item
 * names plus the constructor's series, position, category, views and likes, each under its
 * AnalyticsKey name.
 */
package obfuscated

import android.os.Bundle
import kotlin.Unit

internal class SelravoTvAnalyticsBundle(
    val seriesId: String,
    val itemPosition: Int,
    val categoryId: String,
    val views: Long,
    val likes: Long
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) = with(bundle) {
        putString(AnalyticsKey.current_page_name.name, "trelltv_language_page")
        putString(AnalyticsKey.series_id.name, seriesId)
        putString(AnalyticsKey.item_name.name, "card")
        putInt(AnalyticsKey.item_position.name, itemPosition)
        putString(AnalyticsKey.category_id.name, categoryId)
        putLong(AnalyticsKey.views.name, views)
        putLong(AnalyticsKey.likes.name, likes)
    }
}
