// Stand-in for Stream Chat UI's ChannelListViewModel.bindView (UI SDK, not served; GroupChatFragment calls it
// obfuscated.ChannelListBinder.bind): shows the view model's channels in the list view while [lifecycleOwner] lives.
package obfuscated

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.channel.list.ChannelListView

object ChannelListBinder {
    @JvmStatic
    fun bind(viewModel: ChannelQueryViewModel, view: ChannelListView, lifecycleOwner: LifecycleOwner) {
        viewModel.state.observe(lifecycleOwner) { state ->
            if (state.loading) view.c() else view.setChannels(state.channels)
        }
    }
}
