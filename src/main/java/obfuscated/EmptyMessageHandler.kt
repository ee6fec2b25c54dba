/*
 * No-op message callback: invoking it ignores the message entirely.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

object EmptyMessageHandler: Function1<Message, Unit> {
    override operator fun invoke(it: Message) {}
}
