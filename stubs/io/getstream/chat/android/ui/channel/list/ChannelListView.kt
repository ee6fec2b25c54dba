// Stand-in for Stream Chat UI's io.getstream.chat.android.ui.channel.list.ChannelListView (UI SDK, not served):
// the channel list view the friends page's layout (layout_friends_chat) holds; a plain FrameLayout so far.
package io.getstream.chat.android.ui.channel.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
