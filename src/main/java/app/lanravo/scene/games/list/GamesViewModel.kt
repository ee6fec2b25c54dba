/*
 * Supplies the games list to the screen, using a process-wide cached session when one exists and
 * otherwise fetching from the repository on the IO dispatcher. Results reach observers through
 * gamesLiveData as Loading, Success or Failure.
 */
package app.lanravo.scene.games.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.CategorisedGames
import obfuscated.GamesRepository
import obfuscated.Resource2
import obfuscated.SharedUtils
import obfuscated.ApiResult

@HiltViewModel
class GamesViewModel @Inject constructor(
    val gameRepository: GamesRepository,
) : ViewModel() {

    val gamesLiveData = MutableLiveData<Resource2<CategorisedGames>>()

    fun loadGames() {
        // Cached path: clears every game's selection flag and publishes synchronously, so
        // loadGames must be called on the main thread.
        SharedUtils.currentSession?.let {
            it.allGames?.forEach { game -> game.isSelected?.set(false) }

            gamesLiveData.value = Resource2.Success(SharedUtils.currentSession!!)
        } ?: run {
            gamesLiveData.value = Resource2.Loading()

            viewModelScope.launch(Dispatchers.IO) {
                when (val response = gameRepository.loadGamesList()) {
                    is ApiResult.Success -> {
                        val categorisedGames = response.value
                        // Cached only on success, so after a failure the next call fetches again;
                        // a second call before this completes starts another request.
                        SharedUtils.currentSession = categorisedGames

                        // LiveData.value may only be set on the main thread.
                        withContext(Dispatchers.Main) {
                            gamesLiveData.value = Resource2.Success(categorisedGames)
                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            gamesLiveData.value = Resource2.Failure(response.error)
                        }
                    }
                }
            }
        }
    }

}
