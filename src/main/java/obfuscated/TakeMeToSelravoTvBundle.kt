/*
 * Fills an analytics bundle with a fixed item name and page name plus the given click action, each
 * stored under the name of an AnalyticsKey constant.
 */
package obfuscated

import android.os.Bundle
import obfuscated.AnalyticsKey as param

internal class TakeMeToSelravoTvBundle(
    private val clickAction: String
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString(param.item_name.name, "take_me_to_trelltv")
        bundle.putString(param.current_page_name.name, "trelltv_welcome_page")
        bundle.putString(param.click_action.name, clickAction)
    }
}
