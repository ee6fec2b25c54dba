/*
 * Exposes a series' details to data binding as observables, each read once from EpisodeModel at
 * construction, with fallbacks when seriesDetail is null. After that only subscribeState changes,
 * flipped by updateSubscriberState. Two binding adapters format text: setReleaseTime turns a
 * date-time string and a release frequency into a schedule line, and setSubscriberCount
 * abbreviates counts of a thousand or more.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer.vm

import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean

import app.lanravo.R
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.selravoTV.SingleEpisodeResponseModel

import kotlin.jvm.JvmStatic

import androidx.databinding.ObservableField

class SeriesDetailsVM(val episodeResponseModel: EpisodeModel) {

    val seriesName = ObservableField(episodeResponseModel.seriesDetail?.name)
    val categoryName = ObservableField(episodeResponseModel.seriesDetail?.categoryName)
    val description = ObservableField(episodeResponseModel.seriesDetail?.description)
    val subscribeState = ObservableBoolean(episodeResponseModel.seriesDetail?.isSubscribed() ?: false)
    /**
     * Unless all episodes are out, an empty releaseTime has no space, so setReleaseTime returns
     * early and leaves the TextView text unchanged.
     */
    val releaseTime = ObservableField(episodeResponseModel.seriesDetail?.releaseDateTime ?: "")
    /**
     * The fallback "Daily" matches the Day.Daily constant that setReleaseTime looks up.
     */
    val releaseFrequency = ObservableField(episodeResponseModel.seriesDetail?.releaseFrequency
            ?: "Daily")
    val episodesList =
            ObservableField<List<SingleEpisodeResponseModel>?>(episodeResponseModel.episodesDetails)
    val allEpisodesOut = ObservableBoolean(
            episodeResponseModel.seriesDetail?.isSeriesCompleted ?: false)
    val subscriberCount = ObservableField(episodeResponseModel.seriesDetail?.subscriberCount ?: 0L)
    val castList = ObservableField(episodeResponseModel.seriesDetail?.castList)

    fun updateSubscriberState() {
        // Flips the local state only; seriesDetail and subscriberCount keep their values.
        subscribeState.set(!subscribeState.get())
    }

    companion object {

        @JvmStatic
        @BindingAdapter("releaseTime", "releaseDay", "allEpOut")
        fun setReleaseTime(textView: TextView, dateTime: String, releaseDay: String,
            allEpOut: Boolean) {
            // When every episode is out, the fixed streaming message is shown and the date-time
            // and day are ignored.
            if (allEpOut) {
                textView.text = textView.resources.getString(R.string.info_now_streaming_all_episodes)
            } else {
                val startIndex = dateTime.indexOf(" ")
                if (startIndex == -1) return
                // Time part after the space, shown as a 12-hour clock value
                var time = dateTime.substring(startIndex + 1, dateTime.length)
                val spt = time.split(":")
                val hour = spt[0].toInt()
                // Example: a time part of "18:30:00" gives hour 18 and "6:30pm"; "09:00" gives
                // "9am"; hour 12 stays "12pm" and hour 0 becomes "12am".
                time = if (hour == 0) "12am"
                else if (hour < 12) "$hour${if (spt[1] != "00") ":${spt[1]}"
                else ""}am"
                else if (hour > 12) "${hour - 12}${if (spt[1] != "00") ":${spt[1]}"
                else ""}pm"
                else if (hour == 12) "$hour${if (spt[1] != "00") ":${spt[1]}"
                else ""}pm"
                else ""

                try {
                    // The formatted time is passed as the format argument of the matching Day's
                    // string resource.
                    textView.text = textView.resources?.getString(
                            Day.valueOf(releaseDay).releaseStringRes, time)
                } catch (e: java.lang.Exception) {
                    e.toString()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("subscriber_count")
        fun setSubscriberCount(textView: TextView, subscriberCount: Long) {
            var time = "$subscriberCount"
            // 999 stays "999", and 1500 becomes "1.5K" with one decimal from the default locale
            // format.
            if (subscriberCount >= 1000) {
                time = String.format("%.1fK", subscriberCount * 1.0 / 1000)
            }
            textView.text = textView.resources.getString(R.string.subscribers, time)
        }
    }
}
