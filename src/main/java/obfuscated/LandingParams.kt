package obfuscated

import android.os.Bundle

/**
 * Written from the TV page (they stood nowhere): the analytics parameters of its page-landing event, the entry
 * token and the call to action that opened it; the welcome variant marks the first visit.
 */
class PageLandingParams(val token: String, val cta: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsKey.current_page_name.name, "trelltv_page_home")
        bundle.putString("token", token)
        bundle.putString("cta", cta)
    }
}

class WelcomePageLandingParams(val token: String, val cta: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        PageLandingParams(token, cta)(bundle)
        bundle.putBoolean("is_first_visit", true)
    }
}

/** The TV page's spotlight card view event: the series shown, its slide and genre. */
class SpotlightItemViewParams(
    val seriesId: String,
    val seriesName: String,
    val indexCardOrSlide: Int,
    val seriesGenre: String,
    val isSpotlight: Boolean,
    val contentType: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsKey.current_page_name.name, "trelltv_page_home")
        bundle.putString(AnalyticsKey.series_id.name, seriesId)
        bundle.putString("series_name", seriesName)
        bundle.putInt(AnalyticsKey.item_position.name, indexCardOrSlide)
        bundle.putString("series_genre", seriesGenre)
        bundle.putBoolean("is_spotlight", isSpotlight)
        bundle.putString(AnalyticsKey.content_type.name, contentType)
    }
}

/** The welcome overlay's swipe event (SwipeDismissOverlay): the item acted on. */
class EventParam(val itemName: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsKey.current_page_name.name, "trelltv_page_home")
        bundle.putString(AnalyticsKey.item_name.name, itemName)
    }
}
