/*
 * Loads one message by id through loadMessageAround on channel cid.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

internal suspend fun ChatClient.loadMessageById(cid: String, messageId: String): LoadResult<Message> {
    return loadMessageAround(cid, messageId)
}
