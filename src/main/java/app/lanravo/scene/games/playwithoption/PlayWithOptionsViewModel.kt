/*
 * Holds screen state as LiveData of Resource2 values. fetchOptions publishes Loading, calls the
 * repository on a background dispatcher, then maps the ApiResult to Success or Failure on the main
 * thread.
 */
package app.lanravo.scene.games.playwithoption

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.scene.games.list.GameEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.GameApiClient
import obfuscated.RecentPlayersData
import obfuscated.Resource2
import obfuscated.ApiResult
import obfuscated.RoomDetails

@HiltViewModel
class PlayWithOptionsViewModel @Inject constructor(
    private val repository: GameApiClient
): ViewModel() {

    val optionsState: MutableLiveData<Resource2<RoomDetails>> = MutableLiveData()
    val statusState: MutableLiveData<Resource2<RecentPlayersData>> = MutableLiveData()
    val permissionState: MutableLiveData<Resource2<Boolean>> = MutableLiveData()

    fun fetchOptions(entity: GameEntity) {
        // Setting value directly needs the main thread, so fetchOptions must be called from it;
        // observers see Loading before the request starts.
        optionsState.value = Resource2.Loading()
        // The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            when (val value = repository.requestPlayWithUser(entity)) {
                is ApiResult.Success -> {
                    // LiveData.value may only be assigned on the main thread, hence the switch
                    // back from Default.
                    withContext(Dispatchers.Main) { optionsState.value = Resource2.Success(value.data) }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) { optionsState.value = Resource2.Failure(value.message) }
                }
            }
        }
    }
}
