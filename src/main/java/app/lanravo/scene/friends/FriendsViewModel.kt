/*
 * Backs a friends screen through three LiveData streams: suggestions for search, a paged friend
 * list, and the result of opening a one-to-one channel. Each action sets Loading on the main
 * thread and does repository work on the IO dispatcher inside viewModelScope. It then switches to
 * Main to post Success or Failure, so observers see Loading before the outcome. Paging keeps a
 * page counter and a flag. Once an empty page arrives, friendsResult is filled with suggested
 * users and later loadFriends calls return at once.
 */
package app.lanravo.scene.friends

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.scene.chat.ChatModels
import app.lanravo.scene.chat.getDisplayableName
import app.lanravo.scene.chat.getOtherMember
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.ChatRepository4
import obfuscated.FriendEntity
import obfuscated.GroupChatRepository
import obfuscated.GameFriendEntity
import obfuscated.Resource2
import obfuscated.ApiResult as Result

@HiltViewModel
class FriendsViewModel @Inject constructor(
    private val friendRepository: ChatRepository4,
    private val suggestionRepository: GroupChatRepository
) : ViewModel() {

    /**
     * Holds the outcome of the most recent sendFriendRequest call.
     */
    val channelResult = MutableLiveData<Resource2<Channel>>()
    val suggestedFriendsResult = MutableLiveData<Resource2<List<FriendEntity>>>()
    /**
     * Holds either friends derived from channels or, after paging ends, suggested users marked
     * with isSuggestedFriend.
     */
    val friendsResult = MutableLiveData<Resource2<List<GameFriendEntity>>>()

    /**
     * The index is advanced before the load starts, so two quick calls request pages 0 and 1
     * rather than page 0 twice.
     */
    private var pageIndex = 0

    /**
     * Cleared inside the IO coroutine and read on the calling thread, hence volatile; once false
     * it stays false for this ViewModel.
     */
    @Volatile
    private var hasMoreFriends = true

    /**
     * When false, loadSuggestedFriends returns without touching friendsResult.
     */
    private var suggestionsEnabled = true

    fun searchFriends(
        searchKeyword: String = "",
        excludeAddedFriends: Boolean = true,
        useCacheForAddedFriends: Boolean = false
    ) {
        suggestedFriendsResult.value = Resource2.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            val searchResult = suggestionRepository.getSuggestedFriends()
            // A result that is neither Success nor Failure ends the coroutine and leaves the value
            // at Loading.
            if (searchResult !is Result.Success<ChatModels.GetSuggestedFriendsResponse>) {
                if (searchResult is Result.Failure<*>) {
                    withContext(Dispatchers.Main) {
                        suggestedFriendsResult.value = Resource2.Failure(
                            message = searchResult.message
                        )
                    }
                }
                return@launch
            }
            val selravoUserList = searchResult.data.selravoUsers
            // With excludeAddedFriends false the exclusion list is empty and every suggested user
            // passes; otherwise fetchMembers gets true unless the cache is requested.
            val addedMembersList =
                if (!excludeAddedFriends) listOf() else friendRepository.fetchMembers(
                    !useCacheForAddedFriends
                )
            val addedMemberIdList =
                addedMembersList.map { member -> member.user.id }
            // Drop users that are already friends
            val filteredList = arrayListOf<ChatModels.FriendItemResponse>()
            // Example: suggestions with ids a, b, c and a member with id b give a and c.
            selravoUserList.forEach { selravoUser ->
                if (!addedMemberIdList.contains(selravoUser.id)) {
                    filteredList.add(selravoUser)
                }
            }
            // Every entry starts with isAdded false; as an ObservableBoolean a binding can change
            // it in place without reposting the list.
            val uiFilteredList = filteredList.map { friendItem ->
                FriendEntity(
                    id = friendItem.id,
                    name = friendItem.name,
                    profilePicture = friendItem.profilePicture,
                    via = friendItem.via,
                    isAdded = ObservableBoolean(false)
                )
            }

            withContext(Dispatchers.Main) {
                suggestedFriendsResult.value = Resource2.Success(data = uiFilteredList)
            }
        }
    }

    /**
     * Runs inside loadFriends' IO coroutine and switches to Main only to post. It neither posts
     * Loading nor removes existing members.
     */
    suspend fun loadSuggestedFriends() {
        if (!suggestionsEnabled) return
        val searchResult = suggestionRepository.getSuggestedFriends()
        if (searchResult is Result.Success<ChatModels.GetSuggestedFriendsResponse>) {
            val suggestedFemaleFriends = searchResult.data.selravoUsers.map { femaleUser ->
                GameFriendEntity(
                    userId = femaleUser.id,
                    name = femaleUser.name,
                    profilePicture = femaleUser.profilePicture,
                    isSuggestedFriend = true
                )
            }
            withContext(Dispatchers.Main) {
                friendsResult.value = Resource2.Success(suggestedFemaleFriends)
            }
        } else if (searchResult is Result.Failure<*>) {
            withContext(Dispatchers.Main) {
                friendsResult.value = Resource2.Failure(searchResult.message)
            }
        }
    }

    fun loadFriends() {
        if (!hasMoreFriends) return
        val page = pageIndex++
        friendsResult.value = Resource2.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            val channels = friendRepository.loadChannels(page)
            // An empty page is taken as the end of the friend list.
            if (channels.isEmpty()) {
                // No more channels: fall back to suggested friends
                hasMoreFriends = false
                loadSuggestedFriends()
            } else {
                val friends = channels.map { channel ->
                    val otherMember = channel.getOtherMember()
                    // With no other member, the id and image become empty strings and the friend
                    // is shown offline; getDisplayableName is still called on the nullable member.
                    val id = otherMember?.userId ?: ""
                    val name = otherMember.getDisplayableName()
                    val isOnline = otherMember?.user?.online ?: false
                    val image = otherMember?.user?.image ?: ""
                    // Arguments by position: id, name, image, online flag, channel cid.
                    GameFriendEntity(id, name, image, isOnline, channel.cid)
                }
                withContext(Dispatchers.Main) {
                    // Each page replaces the previous value, so each Success carries one page
                    // only.
                    friendsResult.value = Resource2.Success(friends)
                }
            }
        }
    }

    fun sendFriendRequest(otherUserId: String, welcomeMessage: String?) {
        channelResult.value = Resource2.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                friendRepository.createOneToOneChannel(otherUserId, welcomeMessage)) {
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        channelResult.value = Resource2.Success(result.data)
                    }
                }
                is Result.Failure -> {
                    withContext(Dispatchers.Main) {
                        channelResult.value = Resource2.Failure(result.message)
                    }
                }
            }
        }
    }

    fun markContactPermissionCtaClicked() {
        // Writes true under this key; repeated calls leave it true.
        friendRepository.sharedPreferenceHelper.putBoolean(
            "IS_CONTACT_PERMISSION_CTA_CLICKED", true
        )
    }
}
