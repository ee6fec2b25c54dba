/*
 * Holds an injected GameScoreRepository and a LiveData slot for the best-score result. As a
 * ViewModel, both outlive configuration changes of the screen that uses it.
 */
package app.lanravo.scene.games.play

import app.lanravo.scene.games.list.GetBestScoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.GameScoreRepository
import androidx.lifecycle.MutableLiveData
import obfuscated.Resource2
import androidx.lifecycle.ViewModel
@HiltViewModel
class GamePlayViewModel @Inject constructor(
    val repository: GameScoreRepository
) : ViewModel() {
    /**
     * This is public and mutable, so code outside the class posts its values, and the wrapped
     * response itself may be null.
     */
    val bestScoreState = MutableLiveData<Resource2<GetBestScoreResponse?>>()
}
