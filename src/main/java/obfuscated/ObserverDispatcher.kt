/*
 * One observer type whose kind picks the action for each value. Kind 0 rebuilds a
 * ProductPlacementController's product pager from a ProductsModel, kind 1 applies channel-list
 * pagination state to a ChannelListView, and any other kind passes a Message to a MessageListView.
 * target and value are cast according to kind, so a mismatched pair throws ClassCastException.
 */
package obfuscated

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.productPlacement.models.ProductsModel
import app.selravo.R
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.getstream.chat.android.ui.message.list.MessageListView
import java.util.concurrent.TimeUnit

/**
 * Observer shared by several screens; [kind] selects what is done with each value for [target].
 */
internal class EventHandlerImpl(@JvmField val target: Any, @JvmField val kind: Int) : POPObserver<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val controller = target as ProductPlacementController
                val model = value as ProductsModel?
                if (model != null) {
                    model.trailId
                    // Rebuilds only when the model belongs to this controller's trail and holds at
                    // least one product; otherwise the value is ignored and the pager is left as
                    // it was. For example, a controller trailId of 42 matches a model trailId of
                    // 42L.
                    if (controller.trailId.toLong() == model.trailId && model.products.size > 0) {
                        val clearedPager = controller.productPager
                        // Removing index 0 until the count reaches 0 clears every decoration,
                        // whatever their number.
                        while (clearedPager.itemDecorationCount > 0) {
                            clearedPager.removeItemDecorationAt(0)
                        }
                        val resetPager = controller.productPager
                        // The old adapter and transformer are detached before the new ones are
                        // set.
                        resetPager.adapter = null
                        resetPager.setPageTransformer(null)
                        resetPager.visibility = View.VISIBLE
                        val adapterPager = controller.productPager
                        val adapter = ProductsAdapter(model)
                        val disposables = controller.disposables
                        val productClicks = adapter.productClicks
                        val throttle = AppConfig.PRODUCT_PLACEMENT_THROTTLE
                        val throttleMs = throttle.toLong()
                        val unit = TimeUnit.MILLISECONDS
                        // throttleFirst lets the first product click through and drops later ones
                        // inside the PRODUCT_PLACEMENT_THROTTLE window. Action clicks below use
                        // the same window.
                        val throttledClicks = productClicks.throttleFirst(throttleMs).observeOn(UiSchedulers.mainThread())
                        val clickConsumer = ProductClickConsumer(controller)
                        val onError = RxFunctions.ON_ERROR_MISSING
                        val onComplete = RxFunctions.EMPTY_ACTION
                        // Each subscription is added to controller.disposables. Events are
                        // observed on the main thread, and errors go to
                        // RxFunctions.ON_ERROR_MISSING.
                        disposables.add(throttledClicks.subscribe(clickConsumer, onError, onComplete))
                        controller.disposables.add(
                            adapter.actionClicks.throttleFirst(throttle.toLong()).observeOn(UiSchedulers.mainThread())
                                .subscribe(ActionClickConsumer(controller), onError, onComplete)
                        )
                        // Impressions and item events are not throttled; they are only moved to
                        // the main thread.
                        controller.disposables.add(
                            adapter.impressions.observeOn(UiSchedulers.mainThread())
                                .subscribe(ImpressionConsumer(controller), onError, onComplete)
                        )
                        controller.disposables.add(
                            adapter.itemEvents.observeOn(UiSchedulers.mainThread())
                                .subscribe(ItemEventConsumer(controller), onError, onComplete)
                        )
                        adapterPager.adapter = adapter
                        // Keeps two pages on each side laid out. Turning clipping off lets
                        // neighbouring pages draw into the padding.
                        adapterPager.offscreenPageLimit = 2
                        adapterPager.setClipToPadding(false)
                        adapterPager.setClipChildren(false)
                        val decoratedPager = controller.productPager
                        // Decorations are cleared again just before PagerMarginDecoration is
                        // added, so exactly one remains.
                        while (decoratedPager.itemDecorationCount > 0) {
                            decoratedPager.removeItemDecorationAt(0)
                        }
                        val styledPager = controller.productPager
                        val childAt = styledPager.getChildAt(0)
                        (childAt as RecyclerView).clearOnChildAttachStateChangeListeners()
                        val nextItemVisible = styledPager.resources.getDimension(R.dimen.viewpager_next_item_visible)
                        // Offset = current-item margin + visible part of the next item. For
                        // example, 16px + 24px gives 40px for PeekPageTransformer.
                        val pageOffset = styledPager.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin) +
                            nextItemVisible
                        val transformer = PeekPageTransformer(pageOffset)
                        controller.productPager.setPageTransformer(transformer)
                        val decoration = PagerMarginDecoration(controller.context)
                        styledPager.addItemDecoration(decoration)
                        controller.productPager.visibility = View.VISIBLE
                        // The previous callback is unregistered and the new one is stored, so
                        // repeated emissions never stack page-change callbacks.
                        val oldCallback = controller.pageChangeCallback
                        if (oldCallback != null) {
                            controller.productPager.unregisterOnPageChangeCallback(oldCallback)
                        }
                        val callback = ProductPageCallback(controller)
                        controller.productPager.registerOnPageChangeCallback(callback)
                        controller.pageChangeCallback = callback
                        // The title task runs 100 ms later and the indicator task on the next
                        // post, so both run after the visibility changes below and after
                        // onProductsShown.
                        controller.binding.titleView.postDelayed(ProductsDelayedTask(controller), 100L)
                        controller.binding.indicatorView.post(ProductsPostTask(controller, 0))
                        controller.binding.indicatorView.visibility = View.VISIBLE
                        controller.binding.dividerView.visibility = View.VISIBLE
                        controller.binding.titleView.visibility = View.VISIBLE
                        controller.onProductsShown()
                    }
                }
            }
            1 -> {
                val view = target as ChannelListView
                val pagination = value as ChannelListModel.Pagination
                // Paging stays on only while the end has not been reached and no load is running.
                // For example, endReached=false with loadingMore=true turns it off.
                view.setPaginationEnabled(!pagination.endReached && !pagination.loadingMore)
                if (pagination.loadingMore) {
                    view.e()
                } else {
                    view.b()
                }
            }
            else -> (target as MessageListView).y(value as Message)
        }
    }
}
