/*
 * Reacts to player state changes on the chat media screen by reading and updating shared state on
 * ChatMediaActivity. Each callback sets keep-screen-on and finds the attachment at the first
 * visible list position. It reports media loading when buffering starts on a new position or when
 * playback is ready. When ready, it also fades the overlay, hides the thumbnail and starts
 * playback. When a video ends, it scrolls back one swipeable position, wrapping round, and logs an
 * automatic content view.
 */
package obfuscated

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.scene.chat.media.ChatMediaActivity
import com.google.android.exoplayer2.Player

class MediaPlaybackListener(
    private val activity: ChatMediaActivity,
    private val overlayView: ImageView?,
    private val thumbnailView: ImageView?
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        // Keep the screen on unless the player is idle or has ended
        activity.videoController?.keepScreenOn = state != Player.STATE_IDLE && state != Player.STATE_ENDED &&
                activity.autoPlay
        val binding = activity.binding
        // The first visible item index is used as the position of the attachment on screen.
        val position =
            (activity.binding.mediaRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val clickedAttachment = activity.receivedAttachments?.get(position)
        // Buffering is reported once per position, because lastReportedPosition blocks repeats
        // when the same item buffers again.
        if (state == Player.STATE_BUFFERING && activity.lastReportedPosition != position) {
            activity.chatAnalytics.trackMediaLoadingStart(
                clickedAttachment?.extraData?.get("messageId").toString(),
                clickedAttachment?.type ?: "",
                clickedAttachment?.assetUrl ?: "",
                position
            )
            activity.lastReportedPosition = position
        } else if (state == Player.STATE_READY) {
            activity.chatAnalytics.trackMediaLoadingStart(
                clickedAttachment?.extraData?.get("messageId").toString(),
                clickedAttachment?.type ?: "",
                clickedAttachment?.assetUrl ?: "",
                position
            )
            // playerStarted is cleared only when an overlay exists, so the fade runs once per
            // start.
            if (activity.playerStarted) {
                overlayView?.let {
                    activity.fadeOut(it, 0, 200)
                    activity.playerStarted = false
                }
            }
            thumbnailView?.visibility = View.GONE
            activity.exoPlayer?.playWhenReady = true
        }
        if (activity.receivedAttachments!![activity.currentMessagePosition].isVideo()) {
            // Steps back one entry in swipeablePositions, wrapping from index 0 to the last entry;
            // with [2, 5, 7], index 0 gives 7 and index 2 gives 5.
            val newSwipePosition =
                if (activity.currentSwipeIndex == 0) {
                    activity.swipeablePositions[activity.swipeablePositions.size - 1]
                } else {
                    activity.swipeablePositions[activity.currentSwipeIndex - 1]
                }
            if (state == Player.STATE_ENDED) {
                // Scrolls only when the target differs from videoPosition; otherwise the current
                // position is stored as videoPosition.
                if (newSwipePosition != activity.videoPosition) {
                    activity.isTouchEvent = true
                    binding.mediaRecyclerView.smoothScrollToPosition(newSwipePosition)
                    activity.chatAnalytics
                    val channelId = activity.channelId
                    val groupName = activity.binding.channel?.channelName ?: ""
                    val currentPosition = activity.currentMessagePosition
                    val nextVideoUrl = activity.receivedAttachments!![newSwipePosition].url ?: ""
                    // Bundle keys are the AnalyticsKey enum names, and the event is sent as
                    // CONTENT_VIEW_AUTO with a manual trigger.
                    val bundle = Bundle()
                    bundle.putString(AnalyticsKey.group_id.name, channelId)
                    bundle.putString(AnalyticsKey.group_name.name, groupName)
                    bundle.putString(AnalyticsKey.current_page_name.name, "media_screen")
                    bundle.putInt(AnalyticsKey.current_position.name, currentPosition)
                    bundle.putInt(AnalyticsKey.next_position.name, newSwipePosition)
                    bundle.putString(AnalyticsKey.next_video_url.name, nextVideoUrl)
                    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.CONTENT_VIEW_AUTO, bundle, ClickTrigger.manual)
                } else
                    activity.videoPosition = activity.currentMessagePosition
            }
        }
    }
}
