/*
 * Sends an invite for one contact string through PostLikesService and exposes the outcome as
 * LiveData of Resource2<PostLikes>. inviteContact first publishes Loading, then runs
 * fetchPostLikes on the IO dispatcher inside viewModelScope, and maps an ApiResult Success or
 * Failure to the matching Resource2 back on the main thread.
 */
package app.lanravo.revamp.presenter.invitefriends

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.model.PostLikes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.ApiResult
import obfuscated.PostLikesService
import obfuscated.Resource2

@HiltViewModel
class InviteFriendsViewModel @Inject constructor(
    private val repository: PostLikesService
) : ViewModel() {
    private val mutableResult = MutableLiveData<Resource2<PostLikes>>()
    val result: MutableLiveData<Resource2<PostLikes>> = mutableResult

    fun inviteContact(contactInfo: String) {
        // LiveData.value may only be set on the main thread, so inviteContact must be called from
        // it.
        mutableResult.value = Resource2.Loading()

        // viewModelScope cancels this request if the ViewModel is cleared before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.fetchPostLikes(contactInfo)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        mutableResult.value = Resource2.Success(result.value)
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        mutableResult.value = Resource2.Failure(result.message)
                    }
                }
            }

        }
    }


}
