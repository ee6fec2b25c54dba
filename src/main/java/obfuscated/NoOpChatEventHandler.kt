/*
 * Provides a zo0 singleton whose every callback ignores its arguments and returns Unit, so it
 * fills a zo0 slot without reacting to device, channel, message or push events.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage

/**
 * Basic implementation of [zo0] that does nothing.
 */
object NoOpChatEventHandler : zo0 {
    override fun g(device: Device) = Unit
    override fun a(channelType: String, channelId: String) = Unit
    override fun c() = Unit
    override fun d() = Unit
    /**
     * The listener is never called here, so nothing waiting on it gets notified.
     */
    override fun e(message: PushMessage, pushNotificationReceivedListener: je6) = Unit
    override fun f(newMessageEvent: zm5) = Unit
    override fun b(channel: Channel, message: Message) = Unit
}
