// Stand-in for Stream Chat UI's io.getstream.chat.android.ui.message.list.MessageListView (UI SDK, not served):
// so far only its message pin handler, which the app's code calls by its short name w (a = handle the message).
package io.getstream.chat.android.ui.message.list

import io.getstream.chat.android.client.models.Message

class MessageListView {
    fun interface w {
        fun a(message: Message)
    }
}
