/*
 * Fills an analytics Bundle with the series page context that the constructor captured: page
 * names, subscription state, series id, target and release date.
 */
package obfuscated

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class SeriesPageBundleAction(
    private val currentPageName: String?,
    private val previousPageName: String?,
    private val subscribed: Boolean,
    private val seriesId: String?,
    private val targetIdStr: String?,
    private val targetNameStr: String?,
    private val releaseDate: String?,
) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        // Each key is the name of an AnalyticsKey entry. Null strings are still stored under their
        // keys, and any existing values for these keys are replaced.
        bundle.putString(AnalyticsKey.current_page_name.name, currentPageName)
        bundle.putString(AnalyticsKey.previous_page_name.name, previousPageName)
        bundle.putBoolean(AnalyticsKey.subscribed.name, subscribed)
        bundle.putString(AnalyticsKey.series_id.name, seriesId)
        bundle.putString(AnalyticsKey.target_id_str.name, targetIdStr)
        bundle.putString(AnalyticsKey.target_name_str.name, targetNameStr)
        bundle.putString(AnalyticsKey.release_date.name, releaseDate)
    }
}
