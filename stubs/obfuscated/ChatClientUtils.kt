// Stand-in for a Stream Chat offline helper (called here under a rewritten name; not served) that gives the
// client messages are loaded through. The stand-in ChatClient keeps the channels and messages itself, so
// that is the client given.
package obfuscated

import io.getstream.chat.android.client.ChatClient

object ChatClientUtils {
    @JvmStatic
    fun getChatClient(client: ChatClient): ChatClient = client
}
