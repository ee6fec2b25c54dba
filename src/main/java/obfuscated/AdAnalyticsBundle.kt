/*
 * Fills a Bundle with analytics parameters for an ad view click, mixing caller-supplied values
 * with fixed item and page names; being a Function1 lets it be passed wherever a Bundle-filling
 * lambda is expected.
 */
package obfuscated

import android.os.Bundle
import kotlin.Unit

public class AdAnalyticsBundle(
    @JvmField val itemType: String,
    @JvmField val adSrc: String,
    @JvmField val contentId: String,
    @JvmField val trailId: String,
    @JvmField val clickPos: Long
) : Function1<Bundle, kotlin.Unit> {

  public override operator fun invoke(bundle: Bundle) {
    bundle.putString(
        AnalyticsKey.item_type.name,
        itemType
    )
    bundle.putString(
        AnalyticsKey.item_name.name,
        "btn_volume"
    )
    bundle.putString(
        AnalyticsKey.current_page_name.name,
        "ad_view"
    )
    // Keys come from either AnalyticsKey enum names or ParamNames.keyName, and a repeated key
    // would overwrite the earlier value.
    bundle.putString(
        ParamNames.keyName(5),
        adSrc
    )
    bundle.putString(
        ParamNames.keyName(1),
        contentId
    )
    bundle.putString(
        AnalyticsKey.trail_id.name,
        trailId
    )
    // The click position is the only value written as a Long and not a String.
    bundle.putLong(
        ParamNames.keyName(2),
        clickPos
    )
  }
}
