// Stand-in for Stream Chat UI's ChannelListViewModel (UI SDK, not served; GroupChatFragment calls it
// obfuscated.ChannelQueryViewModel): the channels of a query, for a ChannelListView. It queries the chat client
// as it is made and again on reload, orders the channels by the sort and keeps the first [limit].
package obfuscated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChannelQueryViewModel(
    private val filter: FilterObject,
    private val sort: QuerySorter<Channel>,
    private val limit: Int,
    val messageLimit: Int,
    val memberLimit: Int,
    logicFactory: ChannelListLogicBase,
) : ViewModel() {

    /** The list's state: loading, or the channels loaded. */
    class Result(@JvmField val loading: Boolean, @JvmField val channels: List<Channel>)

    private val channels = MutableStateFlow<List<Channel>>(emptyList())

    /** Turns the chat events of the listed channels into list changes; the in-memory chat client sends none. */
    val eventHandler: ChannelListEventHandler = logicFactory.createLogic(channels)

    private val mutableState = MutableLiveData<Result>()
    val state: LiveData<Result> = mutableState

    init {
        reload()
    }

    /** Queries the channels again. */
    fun reload() {
        mutableState.postValue(Result(true, channels.value))
        viewModelScope.launch(Dispatchers.IO) {
            val result = ChatClient.instance().queryChannels(filter, QuerySort(), 0, Int.MAX_VALUE).execute()
            if (result.isSuccess) {
                channels.value = result.data().sortedWith(sort.comparator()).take(limit)
            }
            mutableState.postValue(Result(false, channels.value))
        }
    }
}
