/*
 * Shows a horizontally paged product strip inside a trail item and opens a product page when one
 * is picked. On creation it observes the view model's products, with the hosting activity as
 * lifecycle owner. Each non-null emission for the current trailId rebuilds the pager: adapter,
 * click and touch subscriptions, page transformer and margins. That rebuild leaves the pager
 * hidden. A mismatched, empty or null emission instead toggles the shop icon and tears the widget
 * down through clearProductWidget. All subscriptions share one CompositeDisposable, which is
 * cleared before each rebuild and on teardown.
 */
package app.lanravo.productPlacement.revamped

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.lanravo.R
import app.lanravo.databinding.TrailItemBinding
import app.lanravo.productPlacement.ProductPlacementVM
import app.lanravo.productPlacement.models.ProductsModel
import app.lanravo.productPlacement.utils.HorizontalMarginItemDecorations
import app.lanravo.revamp.activity.ShopifyContainerActivity
import app.lanravo.revamp.watch.vm.ShopIconCallback
import app.lanravo.util.Constants
import dagger.hilt.android.internal.managers.FragmentComponentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ABTestProductPlacementView(val itemBinding: TrailItemBinding, val toggleShopIcon: ShopIconCallback) {

    val context: Context = itemBinding.root.context

    val viewModel: ProductPlacementVM = ProductPlacementVM()

    var currentPosition = 0

    /**
     * Trail id of the latest non-null products emission. It is set before the match check, so it
     * can differ from trailId.
     */
    var loadedTrailId: Long = 0

    var selectedProductId = ""

    private val disposables = CompositeDisposable()


    /**
     * Must hold a numeric string by the time products arrive, because the observer parses it with
     * toLong, which throws otherwise.
     */
    var trailId: String = ""

    init {
        (FragmentComponentManager.findActivity(context) as FragmentActivity).run {
            viewModel.products.observe(
                this,
                Observer { productsModel: ProductsModel? ->
                    if (productsModel != null) {
                        loadedTrailId = productsModel.trailId
                        // An emission for another trail, or one with no products, hides the widget
                        // instead of showing it.
                        if (trailId.toLong() != productsModel.trailId || productsModel.products.size <= 0) {
                            toggleShopIcon.onIconClicked()
                            clearProductWidget()
                            return@Observer
                        }

                        // Drops the previous adapter's click and touch subscriptions before a new
                        // adapter is wired.
                        disposables.clear()
                        itemBinding.productPlacementViewPager.adapter = null
                        itemBinding.productPlacementViewPager.setPageTransformer(null)
                        itemBinding.productPlacementViewPager.visibility = View.VISIBLE
                        // Decorations would accumulate across emissions, so all are removed first;
                        // otherwise margins would stack with each rebuild.
                        while (itemBinding.productPlacementViewPager.itemDecorationCount > 0) {
                            itemBinding.productPlacementViewPager.removeItemDecorationAt(0)
                        }

                        val productPlacementViewPagerAdapter =
                            ABTestProductPlacementViewPagerAdapter(productsModel)
                        // throttleFirst passes the first click and drops any others within
                        // PRODUCT_PLACEMENT_THROTTLE milliseconds, so a quick double tap opens one
                        // screen.
                        disposables.add(
                            productPlacementViewPagerAdapter.clickObservable.throttleFirst(
                                Constants.PRODUCT_PLACEMENT_THROTTLE,
                                TimeUnit.MILLISECONDS
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { productModel ->
                                        val targetIntent = Intent(
                                            itemBinding.productPlacementViewPager.context,
                                            ShopifyContainerActivity::class.java
                                        )

                                        targetIntent.putExtra(
                                            "DEEP_LINKING_TARGET",
                                            productModel.productUrl
                                        )
                                        targetIntent.putExtra(
                                            "KEY_PRODUCT_ID",
                                            productModel.productId
                                        )
                                        targetIntent.putExtra("KEY_ORIGINAL_PAGE", "trail_view")

                                        val viewPager =
                                            itemBinding.productPlacementViewPager.findViewById<ViewPager2>(R.id.productPlacementViewPager)

                                        // Records the page shown when the button was tapped. If
                                        // the view model holds no products value,
                                        // selectedProductId becomes the string "null".
                                        currentPosition = viewPager.currentItem
                                        selectedProductId =
                                            viewModel.products.value?.products?.get(
                                                currentPosition
                                            )?.productId.toString()
                                        itemBinding.productPlacementViewPager.context.startActivity(targetIntent)
                                    }
                                )
                        )

                        // Keep horizontal drags inside the pager instead of letting the parent intercept them
                        var initialX = 0f
                        // Last touch coordinates seen, shared across events so each move is
                        // measured against the previous event.
                        var initialY = 0f
                        disposables.add(
                            productPlacementViewPagerAdapter.touchEvents
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    when (it.action) {
                                        MotionEvent.ACTION_MOVE -> {
                                            val dx = it.x - initialX
                                            val dy = it.y - initialY
                                            // Example: a move of dx 25 and dy 10 passes both
                                            // checks (25 > 20 and 25 > 10), so the parent may no
                                            // longer intercept this gesture.
                                            if (abs(dx) > 20 && abs(dx) > abs(dy)) {
                                                itemBinding.productPlacementViewPager.parent.requestDisallowInterceptTouchEvent(
                                                    true
                                                )
                                            }
                                            initialX = it.x
                                            initialY = it.y
                                        }
                                        MotionEvent.ACTION_DOWN -> {
                                            val dx = it.x - initialX
                                            val dy = it.y - initialY
                                            // On down, the offset is taken from the last recorded
                                            // point of the previous gesture, and dx must beat dy
                                            // by more than 30 pixels.
                                            if (abs(dx) > abs(dy) + 30) {
                                                itemBinding.productPlacementViewPager.parent.requestDisallowInterceptTouchEvent(
                                                    true
                                                )
                                            }
                                            initialX = it.x
                                            initialY = it.y
                                        }
                                    }
                                    itemBinding.productPlacementViewPager.invalidate()
                                })
                        )

                        itemBinding.productPlacementViewPager.adapter = productPlacementViewPagerAdapter

                        // Keeps two pages on each side attached, so neighbours are laid out and
                        // can peek in.
                        itemBinding.productPlacementViewPager.offscreenPageLimit = 2

                        // Lets children draw outside the padding and bounds, which is what makes
                        // the translated neighbour pages visible.
                        itemBinding.productPlacementViewPager.clipToPadding = false
                        itemBinding.productPlacementViewPager.clipChildren = false

                        (itemBinding.productPlacementViewPager.getChildAt(0) as RecyclerView).clearOnChildAttachStateChangeListeners()

                        val nextItemVisibleOnTheRight =
                            itemBinding.productPlacementViewPager.resources.getDimension(R.dimen.viewpager_next_item_visible)
                        val currentItemHorizontalMargin =
                            itemBinding.productPlacementViewPager.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                        // Example: with 40 px visible on the right and a 20 px margin,
                        // pageTranslationX is 60. The page at position 1 then shifts left 60 px
                        // and the one at -1 shifts right 60 px.
                        val pageTranslationX = nextItemVisibleOnTheRight + currentItemHorizontalMargin

                        itemBinding.productPlacementViewPager.setPageTransformer { page: View, position: Float ->
                            page.translationX = -pageTranslationX * position
                        }
                        val itemDecoration =
                            HorizontalMarginItemDecorations(context, R.dimen.pageMarginAndOffset)
                        itemBinding.productPlacementViewPager.addItemDecoration(itemDecoration)
                        itemBinding.productPlacementViewPager.adapter?.notifyDataSetChanged()

                        // The rebuilt pager stays GONE here; ShowProductWidgetRunnable sets it
                        // VISIBLE.
                        itemBinding.productPlacementViewPager.visibility = View.GONE
                        return@Observer
                    }
                    // A null emission also toggles the icon and tears the widget down.
                    toggleShopIcon.onIconClicked()
                    clearProductWidget()

                })
        }
    }

    /**
     * Stops subscriptions, removes decorations at once and marks the pager INVISIBLE. The posted
     * block then, on a later main-thread pass, sets it GONE and drops the transformer and adapter.
     */
    fun clearProductWidget() {
        disposables.clear()
        itemBinding.productPlacementViewPager.post {
            itemBinding.productPlacementViewPager.visibility = View.GONE
            itemBinding.productPlacementViewPager.setPageTransformer(null)
            itemBinding.productPlacementViewPager.adapter = null
            itemBinding.productPlacementViewPager.invalidateItemDecorations()
        }
        while (itemBinding.productPlacementViewPager.itemDecorationCount > 0) {
            itemBinding.productPlacementViewPager.removeItemDecorationAt(0)
        }
        itemBinding.productPlacementViewPager.visibility = View.INVISIBLE
    }

    fun isProductWidgetShown(): Boolean {
        // INVISIBLE and GONE both count as not shown.
        return itemBinding.productPlacementViewPager.visibility == View.VISIBLE
    }

}
