/*
 * Watches one channel by cid and exposes the current user's capabilities as a StateFlow and the
 * member list as LiveData. Both follow the non-null channel state and switch to its newest inner
 * flow through flatMapLatest, and each member update is copied into a cached State that the public
 * LiveData mirrors.
 */
package obfuscated

import io.getstream.chat.android.client.models.Member

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class ChannelMembersViewModel(
    cid: String,
    val allowEdit: Boolean
) : ViewModel() {
    /**
     * Null emissions are dropped, so the flows below only start once a watch state exists.
     */
    private val channelState: Flow<ChannelWatchState> =
        ChatClient2.instance().watchChannelAsState(cid, 0, viewModelScope).filterNotNull()

    /**
     * Sharing starts eagerly with an empty set, so readers get a value before any channel data
     * arrives.
     */
    val ownCapabilities: StateFlow<Set<String>> = channelState.flatMapLatest { it.channelData }
        .map { it.ownCapabilities }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    private var currentState = State()

    private val mutableStateLiveData = MediatorLiveData<State>()

    val stateLiveData: MediatorLiveData<State> = MediatorLiveData<State>().apply {
        addSource(mutableStateLiveData) { state ->
            value = state
        }
    }

    init {
        mutableStateLiveData.value = currentState

        // Only members change here; canDeleteChannel and canLeaveChannel keep their false
        // defaults.
        channelState.flatMapLatest { it.members }
            .onEach { members ->
                currentState = currentState.copy(members = members)

                mutableStateLiveData.value = currentState
            }
            .launchIn(viewModelScope)
    }

    data class State(
        val members: List<Member> = emptyList(),
        val canDeleteChannel: Boolean = false,
        val canLeaveChannel: Boolean = false
    )
}
