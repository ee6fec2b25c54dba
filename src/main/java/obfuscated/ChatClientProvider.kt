/*
 * Builds a new ChatUserStore on each invoke from the component's config, parser, string provider
 * and coroutine scope. It wires in a parser adapter and two lifecycle sources: the component's
 * lifecycle publisher and a network listener backed by the system connectivity service.
 */
package obfuscated

import android.content.Context
import android.net.ConnectivityManager
import io.getstream.chat.android.client.experimental.socket.lifecycle.StreamLifecyclePublisher

class ChatClientProvider(private val chatClientComponent: ChatClientComponent) : () -> ChatUserStore {
  /**
   * Nothing is cached, so each call gives a separate store.
   */
  override fun invoke(): ChatUserStore {
    val config = chatClientComponent.config
    val chatParser = chatClientComponent.chatParser()
    val stringProvider = chatClientComponent.stringProvider
    return ChatUserStore(
      config.apiKey,
      config.wssUrl,
      stringProvider,
      ChatParserAdapter(
        chatParser,
        stringProvider,
      ),
      chatClientComponent.scope,
      chatParser,
      listOf(
        StreamLifecyclePublisher(chatClientComponent.lifecycle),
        NetworkStateListener(
          chatClientComponent.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
        ),
      ),
    )
  }
}
