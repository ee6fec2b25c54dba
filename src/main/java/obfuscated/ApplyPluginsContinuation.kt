/*
 * Runs each given plugin's onShuffleGiphyResult in list order with the message's cid and the
 * result, logging each plugin's class name before calling it.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

public suspend fun ApplyPluginsContinuation(client: ChatClient2, relevantPlugins: List<ClientPlugin>, message: Message, result: Result2<Message>) {
    for (plugin in relevantPlugins) {
        client.logger.log("Applying ${plugin::class.qualifiedName}.onShuffleGiphyResult")
        plugin.onShuffleGiphyResult(message.cid, result)
    }
}
