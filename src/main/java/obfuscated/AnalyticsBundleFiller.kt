/*
 * Writes eight constructor values into a Bundle when invoked as a function, for callers that
 * expect a Bundle-filling lambda; five keys are AnalyticsKey entry names and three come from
 * ParamNames.keyName.
 */
package obfuscated

import android.os.Bundle
import kotlin.Unit

class AnalyticsBundleFiller(
    private val itemType: String?,
    private val itemName: String?,
    private val currentPageName: String?,
    private val adSrc: String?,
    private val contentId: String?,
    private val trailId: String?,
    private val clickPos: Long,
    private val playType: Boolean,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        // A null string is still stored under its key, so every key is always present in the
        // Bundle.
        bundle.putString(AnalyticsKey.item_type.name, itemType)
        bundle.putString(AnalyticsKey.item_name.name, itemName)
        bundle.putString(AnalyticsKey.current_page_name.name, currentPageName)
        bundle.putString(ParamNames.keyName(5), adSrc)
        bundle.putString(ParamNames.keyName(1), contentId)
        bundle.putString(AnalyticsKey.trail_id.name, trailId)
        bundle.putLong(ParamNames.keyName(2), clickPos)
        bundle.putBoolean(AnalyticsKey.play_type.name, playType)
    }
}
