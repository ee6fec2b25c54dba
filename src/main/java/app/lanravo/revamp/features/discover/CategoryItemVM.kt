/*
 * View model behind one category tile, refilled by updateCategoryData on each bind. Image timing
 * works in two steps: a bind records the start time and reports true to the parent, and the
 * load-complete callback records the end time, reports false and sends the timing event. A tap
 * sets the landing source, asks the shared callback to open the watch screen, then logs a click
 * event.
 */
package app.lanravo.revamp.features.discover

import android.os.Bundle
import androidx.annotation.Keep
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.selravo.onboarding.category.model.CategoriesData
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BaseViewModel
import obfuscated.ClickTrigger
import obfuscated.ColorPalette
import obfuscated.DeviceInfo4

@Keep
class CategoryItemVM(val callback: DiscoveryOnClickCallback) : BaseViewModel() {

    // Callback to pass image load start and end to the parent
    var imageLoadStartEndCallback: ((String, Boolean) -> Unit)? = null
    
    // VM Properties
    val id = ObservableInt()
    /**
     * Stays -1 until the first bind.
     */
    val position = ObservableInt(-1)
    @field: Keep
    val imageUrl: ObservableField<String> = ObservableField("")
    val name = ObservableField("")

    /**
     * Read once when the view model is created, so a recycled row keeps its color for each new
     * category.
     */
    val placeholderColor = ColorPalette.randomColor

    // Helper for analytics processing (logging image load time)
    private val imageLoadAnalytics = DiscoverImageLoadTimeAnalyticsHelper()
    /**
     * Shared by the bind and the load-complete callback, so each load is timed from the most
     * recent bind.
     */
    private val imageLoadData = DiscoverImageLoadData()

    fun gotoWatchActivity() {
        DeviceInfo4.setLandingSrc("categories")
        DeviceInfo4.setLandingSrcId(id.get().toString())

        callback.gotoWatchActivity(
            id.get(),
            name.get().toString(),
            false,
            null
        )

        // Logged after navigation is requested, using the values from the last bind.
        triggerCategoryClickedEvent(id.get(), name.get().toString(), position.get())
    }

    fun triggerCategoryClickedEvent(targetId: Int, targetName: String, position: Int) {

        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "btn_category_tile")
        bundle.putString(AnalyticsKey.current_page_name.name, "discover_on_L2")
        bundle.putString(AnalyticsKey.click_src.name, "trail_view")
        // The id is logged as an int, not as a string.
        bundle.putInt(AnalyticsKey.target_id_str.name, targetId)
        bundle.putString(AnalyticsKey.target_name_str.name, targetName)
        bundle.putInt(AnalyticsKey.click_item_index.name, position)

        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Populate VM for category item at provided position
     */
    fun updateCategoryData(data: CategoriesData, position: Int) {
        id.set(data.id)
        // Resets the start time on every bind, including when a recycled row is rebound.
        imageLoadData.setImageUrlAndStartTime(data.imageUrl)
        imageLoadStartEndCallback?.invoke(data.imageUrl, true)
        imageUrl.set(data.imageUrl)
        name.set(data.name)
        this.position.set(position)
    }

    /**
     * Image load complete callback to mainly send analytics
     */
    val onImageLoadCompleteCallback: (String) -> Unit = { imageUrl ->
        imageLoadData.loadEndTime = imageLoadData.getCurrentTimeInMillis()
        imageLoadStartEndCallback?.invoke(imageUrl, false)
        imageLoadAnalytics.calculateAndTriggerSingleImageLoadEvent(imageLoadData, "categories")
    }
}
