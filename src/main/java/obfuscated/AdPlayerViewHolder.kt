/*
 * Binds an ad entry to a player row. The constructor makes the player shutter transparent and
 * routes touches on the player view through a gesture detector built around this holder. Each bind
 * of an AdItem creates a fresh holder and playback controller, stores the row's seek bar layout
 * and binding in the adapter's maps under the current adapter position, logs an ad landing and
 * shows a loader animation in the thumbnail.
 */
package obfuscated

import android.graphics.Color
import android.view.GestureDetector
import app.selravo.R
import com.bumptech.glide.Glide
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.WatchableModel

class AdPlayerViewHolder constructor(
    val binding: AdPlayerBinding,
    val adapter: WatchableAdapter
) : ViewHolderBase(binding.root) {

    init {
        binding.adPlayerView.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        val detector = GestureDetector(binding.root.context, TapGestureListener(this))
        binding.adPlayerView.playerView.setOnTouchListener(GestureTouchListener(detector))
    }

    override fun onBindVewHolder(position: Int, watchableModel: WatchableModel, payloads: List<Any>?) {
        super.onBindVewHolder(position, watchableModel, payloads)
        // Other models get only the base bind and leave the adapter maps untouched.
        if (watchableModel is AdItem) {
            val holder = AdNotifyButtonHolder(watchableModel)
            holder.adsVM = AdPlaybackController(watchableModel, adapter, binding.adPlayerView)
            holder.binding = binding
            binding.holder = holder
            // Must come after the adsVM assignment, since the seek bar controller is reached
            // through it.
            holder.adsVM.seekBarController.adId = watchableModel.adId
            adapter.playerItems.put(
                adapterPosition,
                binding.adPlayerView.seekBarLayout
            )
            adapter.adViewHolders.put(adapterPosition, binding.adPlayerView.seekBarLayout)
            holder.updateState(0)
            adapter.adBindings.put(adapterPosition, binding)
            AdAnalytics.logAdLanding(watchableModel, watchableModel.cta.type.name, watchableModel.seriesId.toString())
            binding.executePendingBindings()
            Glide.with(binding.adPlayerView.thumbnail.context).d()
                .load(R.raw.watch_loader)
                .into(binding.adPlayerView.thumbnail)
        }
    }
}
