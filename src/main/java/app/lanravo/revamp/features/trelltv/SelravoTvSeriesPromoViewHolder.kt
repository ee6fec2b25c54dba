/*
 * Holds one promo row: the constructor makes the player view transparent, shows the loader gif and
 * adds tap handling, and each bind builds a new view model. Binding sets up that view model and
 * its AdAttributes and registers this binding in the adapter's maps under the adapter position. It
 * then calls the adapter's visibility action.
 */
package app.lanravo.revamp.features.trelltv

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import app.lanravo.R
import app.lanravo.revamp.watch.model.WatchableModel
import com.bumptech.glide.Glide
import obfuscated.ChannelCardBinding
import obfuscated.AdAttributes
import obfuscated.ViewHolderBase
import obfuscated.WatchableAdapter

/**
 * ViewHolder for the selravo_tv series promo row.
 *
 * Reuses the selravo_tv player binding and wires it to the adapter's player helper.
 */
class SelravoTvSeriesPromoViewHolder(
    val binding: ChannelCardBinding,
    val adapter: WatchableAdapter
) : ViewHolderBase(binding.root) {

    lateinit var selravoTvSeriesPromoItemVm: SelravoTvSeriesPromoItemVm

    init {
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        Glide.with(binding.root.context).asGif()
            .load(R.raw.watch_loader)
            .into(binding.thumbnail)
        addGestureDetector()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addGestureDetector() {
        val gestureDetector =
            GestureDetector(
                binding.root.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // A confirmed single tap flips showControls and always asks the player state
                    // to schedule hiding the controls.
                    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                        val vm = binding.selravoTvItem
                        if (vm != null && e != null) {
                            vm.sbVM.showControls.set(!vm.sbVM.showControls.get())
                        }
                        binding.playerState?.scheduleHideControls()
                        return true
                    }
                }
            )
        // Returning true consumes every touch on the player view, so all taps are handled only by
        // the gesture detector.
        binding.playerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }

    /**
     * A new view model is built on each bind, which resets its error reload count and its
     * content-view flag.
     */
    override fun onBindVewHolder(i: Int, watchableModel: WatchableModel, payloads: List<Any>?) {
        super.onBindVewHolder(i, watchableModel, payloads)

        if (watchableModel is SelravoTvSeriesPromoWatchableModel) {
            selravoTvSeriesPromoItemVm = SelravoTvSeriesPromoItemVm(watchableModel).also { vm ->
                vm.position = adapterPosition
                vm.binding = binding
                vm.adapter = adapter
                binding.selravoTvItem = vm
                // Built after vm.adapter is set, since it reads that adapter.
                vm.sbVM = AdAttributes(vm.adapter, binding.overlayBinding, null)
                binding.playerState = vm.sbVM
            }
            // The maps are keyed by adapter position, so a rebind at the same position replaces
            // the earlier binding.
            adapter.playerItems.put(adapterPosition, binding.overlayBinding)
            adapter.adViewHolders.put(adapterPosition, binding.overlayBinding)
            binding.executePendingBindings()
            adapter.seriesPromoItems.put(adapterPosition, binding)
            // Called last, after every map holds this row's binding.
            adapter.visibilityAction.invoke(adapterPosition)
        }
    }

    companion object {
        const val TAG = "SELRAVO_TV_SERIES_PROMO"
    }
}
