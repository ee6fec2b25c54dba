// Stand-in for Stream Chat's io.getstream.chat.android.client.models.SearchMessagesResult (client
// SDK, not served): one page of a message search.
package io.getstream.chat.android.client.models

data class SearchMessagesResult(val messages: List<Message> = emptyList(), val next: String? = null)
