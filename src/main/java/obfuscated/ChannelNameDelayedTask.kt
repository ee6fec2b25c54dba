package obfuscated

import android.text.Editable
import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity

/**
 * Written from its caller (ChannelNameCheckTask, which posts it a second after showing "checking"): asks the
 * view model whether a group of the chosen type already has the typed name; ChannelNameObserver shows the answer.
 */
class ChannelNameDelayedTask(
    private val activity: EnterChannelPropertyActivity,
    private val text: Editable?,
) : Runnable {
    override fun run() {
        activity.viewModel.checkChannelName(activity.channelType, text.toString())
    }
}
