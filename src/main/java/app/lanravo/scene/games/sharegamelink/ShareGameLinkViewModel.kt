/*
 * Fetches invite details for a game code through InviteFriendsDetailsRepository and publishes the
 * progress as Resource2 values on inviteDetailsResult. Loading is posted first, then Success or
 * Failure once the repository answers.
 */
package app.lanravo.scene.games.sharegamelink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.scene.games.list.GetInviteFriendsDetailsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.ApiResult
import obfuscated.InviteFriendsDetailsRepository
import obfuscated.Resource2

@HiltViewModel
class ShareGameLinkViewModel @Inject constructor(
    private val repository: InviteFriendsDetailsRepository,
) : ViewModel() {
    val inviteDetailsResult = MutableLiveData<Resource2<GetInviteFriendsDetailsResponse>>()

    fun fetchInviteDetails(gameCode: String, playersCount: Int, maxTimeout: Int) {
        // Posted before the coroutine starts, so observers see Loading even if the request returns
        // at once.
        inviteDetailsResult.postValue(Resource2.Loading())
        // The repository call runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val detailsResult = repository.fetchInviteFriendsDetails(gameCode, playersCount, maxTimeout)
            when (detailsResult) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // postValue already hands the value to the main thread, so the Main
                        // context here only changes where the posting happens.
                        inviteDetailsResult.postValue(Resource2.Success(detailsResult.value))
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        inviteDetailsResult.postValue(Resource2.Failure(detailsResult.error))
                    }
                }
                else -> {}
            }
        }
    }
}
