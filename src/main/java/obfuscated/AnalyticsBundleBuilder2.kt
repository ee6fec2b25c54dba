package obfuscated

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class AnalyticsBundleBuilder2(
    private val itemName: String?,
    private val currentPageName: String?,
    private val typeOfContent: String?,
    private val seriesId: String?,
    private val episodeId: String?
) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    /**
     * Each value is stored under its AnalyticsKey constant name. Null arguments are stored as
     * null entries rather than skipped.
     */
    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsKey.item_name.name,itemName)
        bundle.putString(AnalyticsKey.current_page_name.name,currentPageName)
        bundle.putString(AnalyticsKey.type_of_content.name,typeOfContent)
        bundle.putString(AnalyticsKey.series_id.name,seriesId)
        bundle.putString(AnalyticsKey.episode_id.name,episodeId)
    }
}
