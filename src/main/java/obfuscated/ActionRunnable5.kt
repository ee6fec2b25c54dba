package obfuscated

import android.os.Handler
import android.view.View
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.scene.chat.channels.ChannelsFragment
import app.lanravo.scene.chat.groups.GroupChatFragment

/**
 * code picks the action: 0 logs out, 1 resets the channel tabs (the recorder's case stands in
 * RecordingStoppedRunnable). obj must have the type that code expects, or the cast throws.
 */
class ActionRunnable5(val obj: Any, val code: Int) : Runnable {

    override fun run() {
        when (code) {
            0 -> (obj as HomeGenericActivity).logout()
            1 -> ((obj as GroupChatFragment).parentFragment as ChannelsFragment).setupTabs(0)
            // The recorder's case (any other code) stands in RecordingStoppedRunnable.
        }
    }
}
