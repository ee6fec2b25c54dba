// Stand-in for Stream Chat offline's chat controller (an offline-plugin internal, called here under a
// rewritten name; not served): the client, the loader its messages come from and the scope its work runs in.
package obfuscated

import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.CoroutineScope

class ChatController(val client: ChatClient, val messageLoader: ChatClient, val scope: CoroutineScope)
