/*
 * Supplies one shared channel-and-view callback, passed to friend channel view holders, whose
 * invoke ignores both arguments.
 */
package app.lanravo.scene.friends

import android.view.View
import io.getstream.chat.android.client.models.Channel

// Intentionally does nothing.
object ChannelItemCallback : (Channel, View) -> Unit {
    override fun invoke(channel: Channel, view: View) {
    }
}
