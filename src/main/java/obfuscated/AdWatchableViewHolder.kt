/*
 * Turns ad items in the watchable feed into playable rows. The constructor prepares the player
 * view once per holder: a transparent shutter, an animated loader image, and tap detection through
 * TapGestureListener. Each bind that receives an AdButlerItem builds a fresh
 * AdButlerItemViewHolder with its own AdPlaybackController, wires it into the data binding, and
 * records the row in the adapter's position-keyed maps.
 */
package obfuscated

import android.graphics.Color
import android.view.GestureDetector
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.watch.model.WatchableModel
import app.selravo.R
import com.bumptech.glide.Glide

class AdWatchableViewHolder(
    val binding: AdItemBinding,
    val adapter: WatchableAdapter
) : ViewHolderBase(binding.root) {
    init {
        binding.adPlayerView.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        Glide.with(binding.adPlayerView.loaderView.context)
            .d()
            .h0(R.raw.watch_loader)
            .into(binding.adPlayerView.loaderView)

        val gestureDetector = GestureDetector(binding.root.context, TapGestureListener(this))
        val gestureTouchListener = GestureTouchListener(gestureDetector)
        binding.adPlayerView.playerView.setOnTouchListener(gestureTouchListener)
    }

    /**
     * The base bind always runs first; models that are not AdButlerItem get no ad-specific setup.
     */
    override fun onBindVewHolder(position: Int, watchableModel: WatchableModel,payloads:List<Any>?) {
        super.onBindVewHolder(position, watchableModel,payloads)
        if (watchableModel is AdButlerItem) {
            AdButlerItemViewHolder(watchableModel).let {
                it.adsViewModel = AdPlaybackController(watchableModel, adapter, binding.adPlayerView)
                it.binding = binding
                binding.setItemHolder(it)
                binding.setMetadata(watchableModel.metadata)
                it.adKey = watchableModel.contentId
                it.metadata = watchableModel.metadata
                it.adsViewModel.seekBarController.bannerId = watchableModel.bannerId
                it.updateButtonState(0)

                // A null thumbnail falls back to an empty string, so currentUrl is never null.
                it.adsViewModel.currentUrl =
                    watchableModel.metadata.thumbnailImage?:""
                // Applies the variables set above immediately rather than on the next frame.
                binding.executePendingBindings()
                adapter.adButlerHandler.onAdBound(watchableModel)
                // All three maps are keyed by adapterPosition, so rebinding a position overwrites
                // its earlier entry.
                adapter.playerItems[adapterPosition] = binding.adPlayerView.seekBarLayout
                adapter.adViewHolders[adapterPosition] = binding.adPlayerView.seekBarLayout
                adapter.promoAdButlerItems[adapterPosition] = binding
            }
        }
    }
}
