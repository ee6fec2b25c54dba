/*
 * Closed set of message query outcomes: stateless singletons for loading, empty and error, plus
 * MessagesResult, which carries the message list.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

sealed class QueryResult {
    object LoadingResult : QueryResult()
    object EmptyResult : QueryResult()
    object ErrorResult : QueryResult()
    data class MessagesResult(val messages: List<Message>) : QueryResult() {
        override fun toString(): String = "Result(messages=$messages)"
    }
}
