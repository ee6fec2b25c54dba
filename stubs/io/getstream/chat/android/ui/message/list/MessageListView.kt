// Stand-in for Stream Chat UI's io.getstream.chat.android.ui.message.list.MessageListView (UI SDK, not served):
// the view the chat screens' layouts hold (a plain FrameLayout so far), and its message pin handler, which the app's
// code calls by its short name w (a = handle the message).
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.getstream.chat.android.client.models.Message

class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface w {
        fun a(message: Message)
    }
}
