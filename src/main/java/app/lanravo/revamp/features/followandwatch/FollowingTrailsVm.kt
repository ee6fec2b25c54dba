/*
 * Hilt-injected view model that clears every row through TrailDao.deleteAllTrails, launched in
 * viewModelScope.
 */
package app.lanravo.revamp.features.followandwatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import obfuscated.TrailDao

@HiltViewModel
class FollowingTrailsVm@Inject constructor(
    private val trailDataDao: TrailDao
): ViewModel(){

    /**
     * Returns the launched Job so a caller can join or cancel it; the scope cancels it when the
     * view model is cleared.
     */
    fun clearFollowingTableTrails(): Job {
        return viewModelScope.launch {
            trailDataDao.deleteAllTrails()
        }
    }
}
