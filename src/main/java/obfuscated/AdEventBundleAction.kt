/*
 * Packs one ad event into an analytics Bundle when invoked, so it can be passed wherever a
 * (Bundle) -> Unit is expected. Three keys come from AnalyticsKey names; the rest come from
 * ParamNames.keyName with fixed indices.
 */
package obfuscated

import android.os.Bundle

internal class AdEventBundleAction(
    val itemName: AdAnalytics.AdEvent,
    val viewPage: String,
    val contentType: String,
    val adSrc: String,
    val requestStatus: AdAnalytics.ResultStatus,
    val setId: String,
    val contentId: ArrayList<String>,
    val index: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsKey.item_name.name, itemName.name)
        bundle.putString(AnalyticsKey.view_page.name, viewPage)
        bundle.putString(AnalyticsKey.content_type.name, contentType)
        bundle.putString(ParamNames.keyName(5), adSrc)
        bundle.putInt(ParamNames.keyName(7), requestStatus.statusCode)
        bundle.putString(ParamNames.keyName(8), setId)
        // contentId is stored as one string, e.g. "[a, b]", rather than as a string array.
        bundle.putString(ParamNames.keyName(1), contentId.toString())
        bundle.putInt(ParamNames.keyName(9), index)
    }
}
