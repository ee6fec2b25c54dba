/*
 * Holds one ad and drives its call-to-action button. updateButtonState settles on state 1, 2 or 3,
 * working it out from the ad's metadata when asked for 0. It then has bindButton set the button's
 * background, icon, text colour and label from resources, read through the root view's context.
 */
package obfuscated

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.ads.model.adButler.Metadata
import app.selravo.R

class AdItem2(
    val adItem: AdButlerItem
) {
    lateinit var adsVM: AdContent
    /**
     * Read only when updateButtonState is asked for state 0, which needs the release date and
     * series id.
     */
    lateinit var metadata: Metadata
    var adKey: String? = null
    /**
     * Must be assigned before bindButton or updateButtonState runs, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var adItemBinding: AdItemBinding
    // 0 = derive from metadata, 1 = notify me, 2 = subscribed, 3 = watch now
    var buttonState: Int = 1

    fun bindButton(@DrawableRes drawableRes: Int, @DrawableRes bellRes: Int, @ColorRes textColor: Int, @StringRes textRes: Int) {
        adItemBinding.ctaContainer.background = p61.c.b(adItemBinding.root.context, drawableRes)
        adItemBinding.ctaIcon.setImageDrawable(p61.c.b(adItemBinding.root.context, bellRes))
        adItemBinding.ctaText.setTextColor(p61.b(adItemBinding.root.context, textColor))
        adItemBinding.ctaText.text = adItemBinding.root.context.getString(textRes)
    }

    fun updateButtonState(newState: Int) {
        buttonState = when (newState) {
            0 -> {
                // A past release date wins over subscription: a released series the user
                // subscribed to still yields 3, watch now.
                val isPastRelease = ReleaseDateUtils.isReleased(null, metadata.adReleaseDate ?: "")
                // Subscription is checked only before release, and == true treats a null result as
                // not subscribed.
                val isNotifySubscribed = !isPastRelease && SeriesUtils.isSubscribed(metadata.seriesId ?: "") == true
                if (isPastRelease) 3 else if (isNotifySubscribed) 2 else 1
            }
            else -> newState
        }

        // A stored state other than 1, 2 or 3 is kept but leaves the button as it was.
        when (buttonState) {
            1 -> bindButton(R.drawable.bg_notify_me, R.drawable.ic_bell_notify, R.color.black, R.string.notify_me)
            3 -> bindButton(R.drawable.follow_bg, R.drawable.ic_watch_now, R.color.white, R.string.watch_now)
            2 -> bindButton(R.drawable.bg_ad_subscribed, R.drawable.ic_tick_gray_4, R.color.comment_bubble_bg_color, R.string.button_subscribed)
        }
    }
}
