/*
 * Declares operations that take one or two string keys and a count. The request methods return
 * AsyncResult<Unit>, the handle methods receive an AsyncResult of a message list, and the process
 * methods return nothing.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

public interface MessageRepository {

    public fun requestByKeys(firstKey: String, secondKey: String, count: Int): AsyncResult<Unit>

    public fun handleMessages(messages: AsyncResult<List<Message>>, key: String, count: Int)

    public fun processByKeys(firstKey: String, secondKey: String, count: Int)

    public fun processByKey(key: String, count: Int)

    public fun handleMessagesByKeys(
        messages: AsyncResult<List<Message>>,
        firstKey: String,
        secondKey: String,
        count: Int,
    )

    public fun requestByKey(key: String, count: Int): AsyncResult<Unit>

}
