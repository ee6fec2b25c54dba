/*
 * Backs one series card in a list. initData copies a Series into observable fields that the
 * data-binding layout reads. It also works out the released flags and a 12-hour release time from
 * the series dates and the server time passed in. The static binding adapters in the companion
 * turn those values into text, fonts, sizes, margins and constraints on the card's TextViews.
 * Clicks go to SeriesCallback according to the released flags, and subscribe changes pass through
 * LoginLauncher first. initData must run before any click or image-load callback, since those read
 * its lateinit fields, position and recorded start time.
 */
package app.lanravo.revamp.features.discover.trelltv

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.lanravo.R
import app.lanravo.revamp.features.discover.DiscoverImageLoadData
import app.lanravo.revamp.features.discover.DiscoverImageLoadTimeAnalyticsHelper

import java.util.Locale

import kotlin.jvm.JvmStatic

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as Analytics2
import obfuscated.BaseViewModel
import obfuscated.ClickTrigger
import obfuscated.LoginLauncher
import obfuscated.CalendarUtils as MiscUtils
import obfuscated.ToastUtils
import obfuscated.AppUtils2

class SeriesItemVM(val callback: SeriesCallback,
                   val loginCallbackHelper: LoginLauncher) : BaseViewModel() {

    /**
     * Called with the thumbnail URL and true when initData starts a load, and with false from
     * imageLoadComplete, so a listener can pair the start and end of each image load.
     */
    var imageLoadStartEndCallback: ((String, Boolean) -> Unit)? = null

    /**
     * imageLoadData is shared timing state: initData stores the URL and start time,
     * imageLoadComplete stores the end time, and this helper builds the event from both.
     */
    private val imageLoadAnalytics = DiscoverImageLoadTimeAnalyticsHelper()
    private val imageLoadData = DiscoverImageLoadData()

    /**
     * Uses the start time recorded in initData, so it gives a meaningful duration only after
     * initData has run. The event is tagged "selravo_tv".
     */
    val imageLoadComplete: (String) -> Unit = {
        imageLoadData.loadEndTime = imageLoadData.getCurrentTimeInMillis()
        imageLoadStartEndCallback?.invoke(it, false)
        imageLoadAnalytics.calculateAndTriggerSingleImageLoadEvent(imageLoadData, "selravo_tv")
    }

    /**
     * Read by the card's binding layout. initData sets every one of them, and derives month, day,
     * hour and amPm from releaseDateTime.
     */
    val isSubscribed = ObservableBoolean()
    val isPromoReleased = ObservableBoolean()
    val isSeriesReleased = ObservableBoolean()
    val thumbnailUrl = ObservableField<String>()
    val categoryName = ObservableField<String>("")
    val title = ObservableField<String>()
    val subscriberCount = ObservableField<String>()
    val viewCount = ObservableField<String>("")
    val releaseMonth = ObservableField<String>()
    val releaseDate = ObservableField<String>()
    val releaseHour = ObservableField<String>()
    val amPm = ObservableField<String>()
    val releaseDateTime = ObservableField<String>()
    val releaseFrequency = ObservableField<String>()
    val allEpisodesOut = ObservableBoolean()

    /**
     * Reading any of these before initData throws UninitializedPropertyAccessException, and the
     * click handlers read them.
     */
    lateinit var series: Series
    lateinit var promoUrl: String
    lateinit var currentServerDateTime: String
    lateinit var seriesId: String
    /**
     * Stays -1 until initData sets the list position. Analytics sends it plus one, so the first
     * card reports index 1.
     */
    private var position = -1

    companion object {
        /**
         * When all episodes are out, shows a fixed violet label with its top aligned to the top of
         * tv_release_time. Otherwise it shows the frequency in orange, placed below that view.
         * Both branches clone the parent's current constraints, change only this view's start, top
         * and bottom anchors, and apply them back. They do this only when the parent is a
         * ConstraintLayout.
         */
        @BindingAdapter("seriesFrequency", "showAllEpisodesOut")
        @JvmStatic
        fun setSeriesFrequencyField(view: TextView, frequency: String, showAllEpisodesOut: Boolean) {
            if (showAllEpisodesOut) {
                with(view) {
                    text = resources.getString(R.string.info_all_episodes_out)
                    setTextColor(resources.getColor(R.color.violet))
                    //update constraint
                    if(parent is ConstraintLayout) {
                        val constraints = ConstraintSet()
                        constraints.apply {
                            // parent is a platform getter, so Kotlin cannot smart-cast it after
                            // the is-check, and every use needs the explicit cast.
                            clone(parent as ConstraintLayout)
                            connect(id, ConstraintSet.START, (parent as ConstraintLayout).id, ConstraintSet.START)
                            connect(id, ConstraintSet.TOP, R.id.tv_release_time, ConstraintSet.TOP)
                            // Removes any bottom anchor, so only start and top position the view
                            // whichever branch ran before.
                            clear(id, ConstraintSet.BOTTOM)
                            applyTo(parent as ConstraintLayout)
                        }
                    }
                }
            } else {
                with(view) {
                    // ROOT-locale upper-casing makes "daily", "Daily" and "DAILY" all map to the
                    // localized string. Any other value is shown as given.
                    text = when (frequency.toUpperCase(Locale.ROOT) == "DAILY") {
                        true -> {
                            ToastUtils.getResources().getString(R.string.daily)
                        }
                        false -> frequency
                    }
                    setTextColor(resources.getColor(R.color.tart_orange_01))
                    //update constraint
                    if(parent is ConstraintLayout) {
                        val constraints = ConstraintSet()
                        constraints.apply {
                            clone(parent as ConstraintLayout)
                            connect(id, ConstraintSet.START, (parent as ConstraintLayout).id, ConstraintSet.START)
                            connect(id, ConstraintSet.TOP, R.id.tv_release_time, ConstraintSet.BOTTOM)
                            clear(id, ConstraintSet.BOTTOM)
                            applyTo(parent as ConstraintLayout)
                        }
                    }
                }
            }
        }

        /**
         * With showAmPm, the upper slot shows the hour in large bold type. Otherwise it shows the
         * month in small regular type with a larger top margin.
         */
        @BindingAdapter("releaseTopField", "isWaitingForRelease")
        @JvmStatic
        fun setReleaseTopField(view: TextView, showAmPm: Boolean, releaseMonth: String, rHour: String) {
            if (showAmPm) {
                //hour
                with(view) {
                    var hour = rHour
                    // initData keeps midnight as "00" with AM, so it is shown as "12" here.
                    if (hour == "00") {
                        hour = "12"
                    } else if (hour.length != 2) {
                        hour = "0$rHour"
                    }
                    text = hour

                    typeface = ResourcesCompat.getFont(this.context, R.font.hkgrotesk_bold)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                    letterSpacing = -0.05f

                    // The cast requires margin layout params, and assigning them back makes the
                    // view pick up the new margin.
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = ToastUtils.getResources().getDimensionPixelSize(R.dimen.dp_1)
                    this.layoutParams = layoutParams
                }
            } else {
                //month
                with(view) {
                    text = releaseMonth

                    typeface = ResourcesCompat.getFont(this.context, R.font.hkgrotesk_regular)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)

                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = ToastUtils.getResources().getDimensionPixelSize(R.dimen.dp_4)
                    this.layoutParams = layoutParams
                }
            }
        }

        /**
         * Lower counterpart of setReleaseTopField, so the card shows either hour over AM/PM or
         * month over day. AM/PM is small with a 4dp bottom margin. The day is padded to two
         * digits, e.g. "7" becomes "07", and shown large and bold with no bottom margin.
         */
        @BindingAdapter("releaseBottomField", "isWaitingForRelease")
        @JvmStatic
        fun setReleaseBottomField(view: TextView, showAmPm: Boolean, amOrPm: String, date: String) {
            if (showAmPm) {
                //amPm
                with(view) {
                    text = amOrPm
                    typeface = ResourcesCompat.getFont(this.context, R.font.hkgrotesk_regular)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)

                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = ToastUtils.getResources().getDimensionPixelSize(R.dimen.dp_4)
                    this.layoutParams = layoutParams
                }
            } else {
                //releaseDate
                with(view) {
                    var rDate = date
                    if (rDate.length != 2) {
                        rDate = "0$date"
                    }
                    text = rDate

                    typeface = ResourcesCompat.getFont(this.context, R.font.hkgrotesk_bold)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                    letterSpacing = -0.05f

                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = ToastUtils.getResources().getDimensionPixelSize(R.dimen.dp_0)
                    this.layoutParams = layoutParams
                }
            }
        }

        /**
         * Released series show their view count and unreleased ones their subscriber count under
         * the waiting label, both through formatCountOneDecimal. The chosen string must parse as a
         * Long, otherwise toLong throws NumberFormatException.
         */
        @BindingAdapter("stringViews", "stringWaiting", "isReleased")
        @JvmStatic
        fun setStringViewsOrWaiting(view: TextView, viewsCount: String, subscriberCount: String, released: Boolean) {
            view.text =
                    if(released)
                        ToastUtils.getResources().getString(R.string.views, AppUtils2.formatCountOneDecimal(viewsCount.toLong()))
                    else
                        ToastUtils.getResources().getString(R.string.waiting, AppUtils2.formatCountOneDecimal(subscriberCount.toLong()))
        }
    }

    /**
     * Records the image-load start and fires the start callback before setting thumbnailUrl, which
     * the binding layout observes, so timing begins ahead of the load.
     */
    fun initData(series: Series, position: Int, currentServerDateTime: String) {
        this.series = series
        this.position = position
        // Must be assigned before initIsPromoReleased and initIsSeriesReleased below, because both
        // compare against it.
        this.currentServerDateTime = currentServerDateTime
        seriesId = series.seriesId
        isSubscribed.set(series.isSubscribed)

        imageLoadData.setImageUrlAndStartTime(series.thumbnailUrl)  //analytics
        imageLoadStartEndCallback?.invoke(series.thumbnailUrl, true)

        thumbnailUrl.set(series.thumbnailUrl)
        title.set(series.name)
        subscriberCount.set(series.subscriberCount)
        viewCount.set(series.viewCount)
        releaseDateTime.set(series.releaseDateTime)
        categoryName.set(series.categoryName)
        releaseFrequency.set(series.releaseFrequency)
        allEpisodesOut.set(series.isSeriesCompleted)

        promoUrl = series.promoUrl

        initIsPromoReleased(series.promoReleaseDateTime)
        initIsSeriesReleased(series.releaseDateTime)

        // Index 0 is read as month, 1 as day and 2 as a 24-hour hour. parts[2] must parse as an
        // Int or toInt throws.
        val parts = MiscUtils.parseDateParts(series.releaseDateTime)
        releaseMonth.set(parts[0])
        releaseDate.set(parts[1])

        //time, converted to 12-hour format
        if (parts[2].toInt() > 12) {
            // Afternoon hours drop by 12, e.g. "15" becomes "3" with PM. The other branches keep
            // the string as it is, so "12" is PM, while "09" and "00" are AM.
            releaseHour.set((parts[2].toInt() - 12).toString())
            amPm.set("PM")
        } else if (parts[2].toInt() == 12) {
            releaseHour.set(parts[2])
            amPm.set("PM")
        } else {
            releaseHour.set(parts[2])
            amPm.set("AM")
        }
    }

    /**
     * A released series opens the series; otherwise a released promo plays; otherwise a message
     * with the promo release time is shown. The click event is logged in every case.
     */
    fun onItemClick() {
        if (isSeriesReleased.get())
            callback.watchSeries(seriesId, position)
        else
            if (isPromoReleased.get())
                callback.watchPromo(series, currentServerDateTime, position)
            else
                callback.showPromoReleaseMessage(series.promoReleaseDateTime)
        triggerSeriesItemClickEvent("card_trelltv", "")
    }

    /**
     * Same routing as onItemClick but without the message. When neither the series nor the promo
     * is released, no callback runs, yet the watch_now event is still logged.
     */
    fun onWatchNowClick() {
        if (isSeriesReleased.get())
            callback.watchSeries(seriesId, position)
        else
            if (isPromoReleased.get())
                callback.watchPromo(series, currentServerDateTime, position)
        triggerSeriesItemClickEvent("btn_trelltv", "watch_now")
    }

    /**
     * A date counts as released when MiscUtils.isDateAfter returns false for it against
     * currentServerDateTime.
     */
    private fun initIsPromoReleased(promoReleaseDateTime: String) {
        isPromoReleased.set(!MiscUtils.isDateAfter(promoReleaseDateTime, currentServerDateTime))
    }

    private fun initIsSeriesReleased(releaseDateTime: String){
        isSeriesReleased.set(!MiscUtils.isDateAfter(releaseDateTime, currentServerDateTime))
    }

    fun onNotifyMeClick() {
        // All changes sit inside the block handed to loginWithCallbacks, so nothing changes unless
        // that helper invokes it. The Series object and isSubscribed are updated together, so a
        // rebound card keeps the same state.
        loginCallbackHelper.loginWithCallbacks("", callback = {
            series.setIsUserSubscribed(true)
            isSubscribed.set(true)
            callback.subscribeToSeries(seriesId)
            triggerSeriesItemClickEvent("btn_trelltv", "notify_me")
        })
    }

    /**
     * Reverses onNotifyMeClick through the same login gate, and logs its event with item type
     * "subscribed".
     */
    fun onUnSubscribeClick() {
        loginCallbackHelper.loginWithCallbacks("", callback = {
            series.setIsUserSubscribed(false)
            isSubscribed.set(false)
            callback.unSubscribeSeries(seriesId)
            triggerSeriesItemClickEvent("btn_trelltv", "subscribed")
        })
    }

    /**
     * Builds the ITEM_CLICK bundle from values initData filled in. seriesId and viewCount are sent
     * as ints, so non-numeric strings throw NumberFormatException, while a null viewCount sends 0.
     * click_item_index is position + 1, e.g. position 0 sends 1.
     */
    private fun triggerSeriesItemClickEvent(itemName: String, itemType: String) {
        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, itemName)
        params.putString(AnalyticsKey.item_type.name, itemType)
        params.putString(AnalyticsKey.current_page_name.name, "discover_on_L2")
        params.putInt(AnalyticsKey.target_id_str.name, seriesId.toInt())
        params.putInt(AnalyticsKey.expected_view_count.name, viewCount.get()?.toInt() ?: 0)
        params.putString(AnalyticsKey.category_id.name, series.categoryId)
        params.putString(AnalyticsKey.category_name.name, categoryName.get())
        params.putInt(AnalyticsKey.click_item_index.name, (position + 1))
        params.putString(AnalyticsKey.creator_id.name, series.categoryId)
        params.putString(AnalyticsKey.release_date.name, releaseDateTime.get())
        Analytics2.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)
    }

}
