/*
 * Binds an AdButlerItem row. Each bind builds a new click handler and playback controller, loads
 * them into the binding, reports the item's viewable URLs, records the binding and its seek-bar
 * layout in the adapter's position maps, and starts a loader animation. Any other model gets only
 * the base binding.
 */
package obfuscated

import android.graphics.Color
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.watch.model.WatchableModel
import app.selravo.R
import com.bumptech.glide.Glide

class AdButlerViewHolder(val base: BaseAdBinding, val adapter: WatchableAdapter) : ViewHolderBase(base.root) {
    init {
        // This runs once per holder rather than on every bind, because the same player view is
        // reused across binds.
        base.adPlayerView.sephiroth.setShutterBackgroundColor(Color.TRANSPARENT)
    }

    override fun onBindVewHolder(position: Int, model: WatchableModel, payloads: List<Any>?) {
        super.onBindVewHolder(position, model, payloads)
        if (model is AdButlerItem) {
            model.let {
                val clickHandler = AdButlerClickHandler(it, adapter.adButlerHandler)
                clickHandler.adsVM = AdPlaybackController(model, adapter, base.adPlayerView)

                clickHandler.adsVM.adsModel.pause.set(true)

                base.model = clickHandler

                base.animationInfo = it.metadata
                clickHandler.metadata = it.metadata

                clickHandler.bannerId = it.contentId
                clickHandler.adsVM.adsModel.adButlerId = it.bannerId
                clickHandler.adsVM.currentUrl = it.metadata.thumbnailImage ?: ""
                // Flushes the binding now, so the new handler and metadata are applied before the
                // holder is registered below.
                base.executePendingBindings()

                adapter.adButlerHandler.sendViewableUrls(it)

                //set the model in adapter
                adapter.adButlerItems.put(adapterPosition, base)
                // These maps are keyed by adapterPosition, so a rebind at the same position
                // overwrites the earlier entry.
                adapter.playerItems.put(adapterPosition, base.adPlayerView.seekBarLayout)

                adapter.adViewHolders.put(adapterPosition, base.adPlayerView.seekBarLayout)

                //set a loader
                Glide.with(base.adPlayerView.opulent.context)
                        .d()
                        .load(R.raw.watch_loader)
                        .into(base.adPlayerView.opulent)
            }
        }
    }
}
