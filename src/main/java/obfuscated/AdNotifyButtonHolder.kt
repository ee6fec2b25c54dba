/*
 * Keeps one ad item and a numeric button state, and restyles the bound Notify-Me button to match
 * that state. updateState either uses the state it is given or works one out from the item's dates
 * and the stored series flag. It then passes the four resources for that state to
 * applyButtonStyle. binding must be assigned before either method runs, because both go through
 * it.
 */
package obfuscated

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.lanravo.revamp.watch.model.AdItem
import app.selravo.R

/**
 * This holds state of the ad and the Notify-Me button.
 */
class AdNotifyButtonHolder(item: AdItem) {
    /**
     * State codes used by updateState: 1 is notify, 2 is subscribed and 3 is watch now.
     */
    var state = 1  // Notify
    val itemHolder = NonNullObservableField(item)

    lateinit var adsVM: AdPlaybackController

    /**
     * Reference to the view binding.
     */
    lateinit var binding: AdNotifyButtonBinding

    /**
     * All four resources are resolved with the binding root's context; reading binding before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    fun applyButtonStyle(
            @DrawableRes bg: Int,
            @DrawableRes icon: Int,
            @ColorRes color: Int,
            @StringRes text: Int
    ) {
        binding.contentLayout.background = AppCompatResources.getDrawable(binding.root.context, bg)
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, icon))
        binding.buttonText.setTextColor(ContextCompat.getColor(binding.root.context, color))
        binding.buttonText.text = binding.root.context.getString(text)
    }

    /**
     * Update the button state.
     */
    fun updateState(s: Int = 0) {
        // An argument of 0 means the state is worked out here. Any other value is stored as given,
        // so a value outside 1 to 3 changes state but leaves the styling as it was.
        val newState = if (s == 0) {
            // Null dates are compared as empty strings. When TimeHelper reports the server date as
            // after the release date, watch now wins over any series flag.
            if (TimeBindingAdapters.TimeHelper().isAfter(itemHolder.get().serverDate ?: "", itemHolder.get().seriesReleaseDate ?: ""))
                3
            else {
                // The flag is looked up by the series id as text. A null result (no stored flag)
                // and false both give 1; only true gives 2.
                val isInterested = SeriesFlagStore.getSeriesFlag(itemHolder.get().seriesId.toString())
                if (isInterested == null) {
                    1
                } else {
                    if (isInterested)
                        2
                    else
                        1
                }
            }
        } else {
            s
        }
        state = newState
        when (newState) {
            1 -> {
                this.applyButtonStyle(R.drawable.bg_notify_me, R.drawable.ic_bell_notify, R.color.black, R.string.notify_me)
            }
            2 -> {
                applyButtonStyle(R.drawable.bg_ad_subscribed, R.drawable.ic_tick_gray_4, R.color.comment_bubble_bg_color, R.string.button_subscribed)
            }
            3 -> {
                applyButtonStyle(R.drawable.follow_bg, R.drawable.ic_watch_now, R.color.white, R.string.watch_now)
            }
        }
    }
}
