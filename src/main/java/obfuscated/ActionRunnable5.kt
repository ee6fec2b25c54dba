package obfuscated

import android.os.Handler
import android.view.View
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.scene.chat.channels.ChannelsFragment
import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.selravo.vlogging.ProgressView
import app.lanravo.selravo.vlogging.activity.RecordedActivity

/**
 * code picks the action: 0 logs out, 1 resets the channel tabs, and any other value finishes
 * stopping a recording. obj must have the type that code expects, or the cast throws.
 */
class ActionRunnable5(val obj: Any, val code: Int) : Runnable {

    override fun run() {
        when (code) {
            0 -> (obj as HomeGenericActivity).logout()
            1 -> ((obj as GroupChatFragment).parentFragment as ChannelsFragment).setupTabs(0)
            else -> {
                val recordingRunnable = obj as RecordedActivity.StopRecordingRunnable
                val activity = recordingRunnable.outer
                activity.progressView.setCurrentState(ProgressView.PlaybackState.PAUSE)

                val currentTimeStamp = activity.elapsedMillis
                val lastDuration = activity.lastDurationMillis

                // A clip of 500 ms or less is discarded. For example, with lastDuration 2000 and
                // elapsed 2400, elapsed rolls back to 2000 and the last clip path is removed.
                if (currentTimeStamp - lastDuration > 500) {
                    if (currentTimeStamp > 0) {
                        // A marker is added only for a positive timestamp.
                        activity.progressView.markers.add(currentTimeStamp.toInt())
                    }
                    activity.clipPaths.add(activity.savePath)
                } else {
                    activity.elapsedMillis = lastDuration
                    // The size check stops removeLast from throwing on an empty list.
                    if (activity.clipPaths.size > 0) {
                        activity.clipPaths.removeLast()
                    }
                }
                if (activity.elapsedMillis > 0) {
                    activity.saveButton.visibility = View.VISIBLE
                    activity.galleryImageView.visibility = View.GONE
                    activity.cancelButton.visibility = View.VISIBLE
                    activity.nextButton.visibility = View.GONE
                }
                activity.recordingStopped = false
                // At 300000 ms or more, a reset is posted 300 ms later on the calling thread's
                // Looper.
                if (activity.elapsedMillis >= 300000L) {
                    Handler().postDelayed(ResetProgressRunnable(recordingRunnable, 1), 300L)
                }
            }
        }
    }
}
