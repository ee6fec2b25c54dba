/*
 * Binds an ad row in a watch list. The player's touch handling is set up once, at construction.
 * Each bind creates a new state and playback controller, records this row in the adapter's
 * position-keyed maps, logs an ad landing event and loads an animated loader image.
 */
package obfuscated

import android.graphics.Color
import android.view.GestureDetector
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.WatchableModel
import app.selravo.R
import com.bumptech.glide.Glide

class AdViewHolder(val binding: AdItemBinding, val adapter: WatchableAdapter) :
    ViewHolderBase(binding.root) {

    init {
        // The shutter covers the player until the first frame is drawn, and making it transparent
        // lets the views behind show through.
        binding.adPlayerView.playerView.setShutterBackgroundColor(Color.TRANSPARENT)

        // Touches on the player go through a GestureDetector, and its listener gets this holder.
        val gestureDetectorCompat = GestureDetector(binding.root.context, PlayerTapListener(this))
        binding.adPlayerView.playerView.setOnTouchListener(GestureTouchListener(gestureDetectorCompat))
    }

    override fun onBindVewHolder(position: Int, watchableModel: WatchableModel, payloads: MutableList<Any>?) {
        super.onBindVewHolder(position, watchableModel, payloads)

        // Rows whose model isn't an AdItem get only the base binding.
        if (watchableModel is AdItem) {
            val adItemState = AdItemState(watchableModel)
            adItemState.controller =
                AdPlaybackController(item = watchableModel, baseAdapter = adapter, playerView = binding.adPlayerView)
            binding.state = adItemState
            adItemState.playbackState.seekBarController.adId = watchableModel.adId

            // These three lookups are keyed by adapterPosition, not by the position argument.
            adapter.playerItems[adapterPosition] = binding.adPlayerView.seekBarLayout
            adapter.adViewHolders.put(adapterPosition, binding.adPlayerView.seekBarLayout)
            adapter.selravoAdItems.put(adapterPosition, binding)
            // This applies the new state to the layout now rather than on the next frame.
            binding.executePendingBindings()

            AdAnalytics.logAdLanding(
                item = watchableModel,
                ctaPosition = watchableModel.cta.type.name,
                actionType = watchableModel.seriesId.toString()
            )

            Glide.with(binding.adPlayerView.loaderImage.context).asGif().load(R.raw.watch_loader)
                .into(binding.adPlayerView.loaderImage)
        }
    }
}
