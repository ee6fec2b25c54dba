package obfuscated

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding

/**
 * Binding base of a series-promo ad page (AdNotifyButtonBinding is its implementation; the views
 * come in the order of its super call): the ad player (layout_ads_view), the card, the content
 * block with its notify-me button (iv_btn_cta / tv_btn_cta_text, styled by AdNotifyButtonHolder),
 * the titles and the release date/countdown.
 */
abstract class AdNotifyButtonBindingBase(
    bindingComponent: Any?,
    root: View,
    @JvmField val layoutAdsView: AdInnerBinding,
    @JvmField val adCard: CardView,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val contentGroup: Group,
    @JvmField val icon: ImageView,
    @JvmField val featureTitleText: TextView,
    @JvmField val releaseCountdownText: TextView,
    @JvmField val buttonText: TextView,
    @JvmField val releaseDateText: TextView,
    @JvmField val adTitleText: TextView,
    @JvmField val releaseInfoLayout: ConstraintLayout
) : ViewDataBinding(bindingComponent, root, 0) {

    @JvmField var viewState: AdViewState? = null
    @JvmField var holder: AdNotifyButtonHolder? = null

    abstract fun setViewState(adViewState: AdViewState?)

    abstract fun setHolder(adNotifyButtonHolder: AdNotifyButtonHolder?)
}
