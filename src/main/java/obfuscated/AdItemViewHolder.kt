/*
 * Binds an ad entry in the watch list. Construction makes the player's shutter transparent. Each
 * bind of an AdItem wires a click handler to a new AdPlaybackController and activates its seek
 * bar. It then records this holder's seek-bar layout and binding in the adapter's position-keyed
 * maps, logs the ad landing and loads the looping loader GIF into the thumbnail.
 */
package obfuscated

import android.graphics.Color
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.WatchableModel
import app.selravo.R
import com.bumptech.glide.Glide

class AdItemViewHolder(val binding: ItemWatchAdBinding, val adapter: WatchableAdapter) :
    ViewHolderBase(binding.root) {

    init {
        // A transparent shutter lets the views behind the player show through until video frames
        // render.
        binding.adInner.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
    }

    override fun onBindVewHolder(position: Int, watchableModel: WatchableModel, payloads: List<Any>?) {
        super.onBindVewHolder(position, watchableModel, payloads)
        // Other model types get only the base class binding.
        if (watchableModel is AdItem) {
            watchableModel.let {
                val clickHandler = AdClickHandler(it, adapter.analytics)
                clickHandler.adsVM = AdPlaybackController(watchableModel, adapter, binding.adInner)
                clickHandler.adsVM.seekBarController.isActive.set(true)
                binding.handler = clickHandler
                clickHandler.adsVM.seekBarController.adId = watchableModel.adId
                // These entries are keyed by adapterPosition, so a later bind at the same position
                // overwrites them.
                adapter.playerItems[adapterPosition] = binding.adInner.seekBarLayout
                adapter.adViewHolders[adapterPosition] = binding.adInner.seekBarLayout
                adapter.adItems[adapterPosition] = binding
                // Applies the new handler immediately instead of on the next frame.
                binding.executePendingBindings()

                AdAnalytics.logAdLanding(watchableModel, watchableModel.cta.type.name, watchableModel.seriesId.toString())

                Glide.with(binding.adInner.thumbnailView.context).asGif()
                    .load(R.raw.watch_loader)
                    .into(binding.adInner.thumbnailView)
            }
        }
    }
}
