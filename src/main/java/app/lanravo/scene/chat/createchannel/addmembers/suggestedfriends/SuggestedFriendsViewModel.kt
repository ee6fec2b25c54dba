/*
 * Holds what the suggested-friends fragment observes: friendsResult for the loaded suggestion list
 * and addFriendResult for each add request, both wrapped in Resource2. It also holds the lateinit
 * channelId, which the fragment sets before loading.
 */
package app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.FriendEntity
import obfuscated.GroupChatRepository
import obfuscated.Resource2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

@HiltViewModel
class SuggestedFriendsViewModel @Inject constructor (val repository: GroupChatRepository) : ViewModel() {
    lateinit var channelId:String

    val friendsResult = MutableLiveData<Resource2<List<FriendEntity>>>()
    val addFriendResult = MutableLiveData<Resource2<String>>()
}
