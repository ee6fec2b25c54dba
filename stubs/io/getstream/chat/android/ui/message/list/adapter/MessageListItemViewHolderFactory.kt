// Stand-in for Stream Chat UI's MessageListItemViewHolderFactory (UI SDK, not served): makes the view of one
// message row of MessageListView; the plain row is the sender's name over the text. Apps extend it for their rows.
package io.getstream.chat.android.ui.message.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.getstream.chat.android.client.models.Message

open class MessageListItemViewHolderFactory {
    open fun createView(parent: ViewGroup, message: Message): View =
        TextView(parent.context).apply { text = message.user.name.ifEmpty { message.user.id } + "\n" + message.text }
}
