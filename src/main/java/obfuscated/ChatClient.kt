/*
 * Declares the chat client contract: five API properties, a service lookup by class, and calls to
 * connect a guest, connect a user or disconnect, each returning its own call type.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User

public interface ChatClient {
    public val notifications: ChannelApi2
    public val attachments: AttachmentApi
    public val plugins: UserRepository
    public val filters: ChannelConfigRepository
    public val channels: ChannelListApi
    public fun connectGuest(userProvider: TwoArgFunction<in String, in Continuation2<in User>, out Any?>): ConnectGuestCall
    /**
     * Unlike the other two calls, this takes a second provider whose continuation receives a
     * Message and whose result must be non-null.
     */
    public fun connectUser(userProvider: TwoArgFunction<in String, in Continuation2<in User>, out Any?>, messageProvider: TwoArgFunction<in String, in Continuation2<in Message>, out Any>): ConnectUserCall
    public fun <T: Any> getService(serviceClass: Class<T>): T
    public fun disconnectUser(userProvider: TwoArgFunction<in String, in Continuation2<in User>, out Any?>): DisconnectUserCall
}
