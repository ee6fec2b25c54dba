/*
 * Supplies the activity's current chat channel, read from its view model on each call, paired with
 * true; the cast throws while no channel is set.
 */
package obfuscated

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

import io.getstream.chat.android.client.models.Channel

class ActiveChannelProvider(activity : OneToOneMessageListActivity) : () -> Pair<Channel, Boolean> {
    val activity : OneToOneMessageListActivity

    init {
        this.activity = activity
    }
    
    override fun invoke() : Pair<Channel, Boolean> {
        return Pair(activity.friendGameViewModel.channel.value as Channel, true)
    }
}
