/*
 * Holds the state for a rewards icon and snackbar as three LiveData streams: a loading flag, the
 * reward details and the signup-milestone popup result. fetchRewards collects the repository's
 * reward flow on the IO dispatcher and pushes each emission to the details stream on Main.
 * scheduleHide runs once per ViewModel: it raises loading, then clears the details four seconds
 * later. onCleared disposes that pending timer.
 */
package app.lanravo.scene.rewards.icon

import app.lanravo.scene.rewards.onboardingmilestonepopup.SignupMilestonePopupResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import obfuscated.ApiResult
import obfuscated.UserSession
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext
@HiltViewModel
class RewardsIconVm @Inject constructor(
    private val rewardsRepository: UserSession
) : ViewModel() {

    private val loadingLive = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = loadingLive

    private val detailsLive = MutableLiveData<RewardsIconDetails>()
    val details: MutableLiveData<RewardsIconDetails> get() = detailsLive
    private val milestonePopupLive = MutableLiveData<ApiResult<SignupMilestonePopupResponse>>()
    val streakData: MutableLiveData<ApiResult<SignupMilestonePopupResponse>> get() = milestonePopupLive

    /** Loads the signup-milestone popup (first trail open) into streakData. */
    suspend fun fetchStreakData() {
        // withContext resumes on the caller's dispatcher before the assignment, and setting value
        // needs the main thread, so call this from a main-thread coroutine.
        milestonePopupLive.value = withContext(Dispatchers.IO) { rewardsRepository.signupMilestone() }
    }

    fun fetchRewards() {
       viewModelScope.launch {
           withContext(Dispatchers.IO){
               try {
                   // Each emission hops to Main because the LiveData value setter needs the main
                   // thread. If the flow throws, the error is printed and collection stops.
                   rewardsRepository.rewardFlow().collect { details ->
                       // Switch to the Main dispatcher to update UI elements
                       withContext(Dispatchers.Main) {
                           detailsLive.value = details
                       }
                   }
               } catch (e: Exception) {
                   e.printStackTrace()
               }
           }
       }
    }

    var snackbarShown: Boolean = false
        private set

    fun scheduleHide() {
        // Only this method sets the flag, so later calls do nothing.
        if(snackbarShown) return
        loadingLive.value = true
        snackbarShown = true
        disposables.add(
            Completable.timer(4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Observers of details must accept null, which arrives four seconds after the
                    // first call.
                    detailsLive.postValue(null)
                }
        )
    }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing here cancels a pending timer, so details is not cleared after the ViewModel is
        // gone.
        disposables.dispose()
    }
}
