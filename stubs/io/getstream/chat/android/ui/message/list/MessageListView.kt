// Stand-in for Stream Chat UI's io.getstream.chat.android.ui.message.list.MessageListView (UI SDK, not served):
// the view the chat screens' layouts hold, its message pin handler, which the app's code calls by its short name w
// (a = handle the message), and displayNewMessages, which shows the messages it is given, oldest first, one row each
// (the sender's name over the text).
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.client.models.Message

class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface w {
        fun a(message: Message)
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { addView(it) }

    /** The messages on screen, in the order shown. */
    var messages: List<Message> = emptyList()
        private set

    fun displayNewMessages(messages: List<Message>) {
        this.messages = messages.sortedBy { it.createdAt }
        rows.removeAllViews()
        for (message in this.messages) {
            rows.addView(TextView(context).apply { text = message.user.name.ifEmpty { message.user.id } + "\n" + message.text })
        }
    }
}
