/*
 * Loads the repository's suggested channels and publishes them to suggestedPageState in pages of
 * up to ten, adding to one list that grows with each call. Each loadNextPage call fetches the
 * whole channel data again on the IO dispatcher. Under a lock, it then cuts out the next slice
 * after the items already held, converts that slice and appends it. A snapshot of the list and the
 * full count are then posted on the main thread, or the error if the fetch fails. The list lives
 * as long as the ViewModel, so repeated calls move forward through the channels.
 */
package app.lanravo.scene.chat.groups

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.scene.chat.toChannelEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.ChannelEntity2
import obfuscated.GroupChannelRepository
import obfuscated.MessagePage
import obfuscated.Resource2
import obfuscated.ApiResult as Result

@HiltViewModel
class GroupChatViewModel @Inject constructor(val repository: GroupChannelRepository) :
    ViewModel() {

    val createChannelResult: MutableLiveData<Resource2<String>> = MutableLiveData()

    val suggestedChannels: MutableLiveData<Resource2<List<ChannelEntity2>>> = MutableLiveData()

    val suggestedPageState = MutableLiveData<Resource2<MessagePage>>()

    private val suggestedChannelEntities: MutableList<ChannelEntity2> =
        Collections.synchronizedList(ArrayList<ChannelEntity2>())

    fun loadNextPage() {
        // Loading is set before the coroutine starts, on the caller's thread, so loadNextPage must
        // be called from the main thread.
        suggestedPageState.value = Resource2.Loading()
        val pagesize = 10
        viewModelScope.launch(Dispatchers.IO) {
            when (val channelData = repository.loadChannelData()) {
                is Result.Success -> {
                    // A null list counts as empty, so with nothing held yet the size check returns
                    // an empty snapshot and the total is 0.
                    val channelList = channelData.data.suggestedChannels ?: emptyList()

                    // The lock makes the size check, the slice and the append one step, so two
                    // overlapping calls cannot both add the same page. For example, with 23
                    // channels and 20 held, the slice is 20..23 and adds 3; the next call sees 23
                    // >= 23 and posts the list unchanged.
                    val loaded = synchronized(suggestedChannelEntities) {
                    // Stop without loading more when all items are already loaded.
                    if (suggestedChannelEntities.size >= channelList.size) {
                        return@synchronized ArrayList(suggestedChannelEntities)
                    }

                    // End index of the next page of at most pagesize channels
                    val last = min(
                        channelList.size,
                        if ((suggestedChannelEntities.size + pagesize > channelList.size)) {
                            channelList.size
                        } else {
                            suggestedChannelEntities.size + pagesize
                        }
                    )
                    // The slice starts at the count already held, so it assumes earlier pages are
                    // the same leading items of this fetch's list.
                    val tempList = channelList.subList(suggestedChannelEntities.size, last)
                        .map { it.toChannelEntity() }

                    suggestedChannelEntities.addAll(tempList)
                    // A copy is posted so that the page already handed to observers does not
                    // change when later pages are appended.
                    ArrayList(suggestedChannelEntities)
                    }

                    // LiveData.value may only be set on the main thread, hence the switch from IO.
                    withContext(Dispatchers.Main) {
                        suggestedPageState.value = Resource2.Success(
                            MessagePage(
                                messages = loaded,
                                total = channelList.size
                            )
                        )
                    }

                }
                is Result.Failure -> {
                    withContext(Dispatchers.Main) {
                        // The held list is kept after a failure, so the next successful call
                        // continues where the last page ended.
                        suggestedPageState.value = Resource2.Failure(channelData.error)
                    }
                }
            }
        }

    }
}
