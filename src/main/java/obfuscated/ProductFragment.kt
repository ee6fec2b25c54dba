package obfuscated

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Handler
import android.os.Looper
import android.view.View
import app.lanravo.productPlacement.ProductPlacementVM
import app.lanravo.revamp.ads.model.adButler.AdButlerItem

/**
 * The product widget of one trail page (MediaItem.productWidget; other files call it ShopFragment):
 * the product pager of the inflated widget stub, its trail's products and its hiding. The widget
 * shows while its root layout is VISIBLE (TrailListAdapter sets it); dismiss hides it again and
 * gives the trail's own views back. pendingDismiss is an auto-hide posted on scheduler.
 */
class ProductFragment(
    @JvmField val binding: SuggestedFriendsBinding3,
    @JvmField val actionOnWidgetHide: () -> ArrayList<Animator>,
    @JvmField val actionOnWidgetShow: () -> kotlin.Unit,
    @JvmField val trailViewsOnWidgetShow: () -> ArrayList<Animator>,
    @JvmField val productRelatedViewsVisibility: (Int) -> kotlin.Unit,
    @JvmField val productRelatedViewsAlpha: (Float) -> kotlin.Unit
) {
    @JvmField var trailId: String = ""
    @JvmField var adItem: AdButlerItem? = null
    @JvmField val productViewModel = ProductPlacementVM()
    @JvmField var pendingDismiss: Runnable? = null
    @JvmField val scheduler = Handler(Looper.getMainLooper())

    val isShowing: Boolean
        get() = binding.rootLayout.visibility == View.VISIBLE

    /** Hides the widget (source names who closed it, e.g. "auto_hide") and cancels a pending auto-hide. */
    fun dismiss(source: String) {
        pendingDismiss?.let { scheduler.removeCallbacks(it) }
        pendingDismiss = null
        binding.rootLayout.visibility = View.GONE
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(actionOnWidgetHide())
        animatorSet.start()
        productRelatedViewsVisibility(View.VISIBLE)
        productRelatedViewsAlpha(1.0f)
    }
}
