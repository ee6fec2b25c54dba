/*
 * Fetches streak info for a content-tracking event on an IO coroutine, publishes it via LiveData,
 * and on success overwrites three content-tracking preference keys.
 */
package app.lanravo.revamp.watch.vm.contenttracking

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.ContentTrackingModel
import app.lanravo.revamp.trellcash.UserStreakInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.ApiResult
import obfuscated.ContentTrackingRepo
import obfuscated.FetchUserStreakCoroutine
import obfuscated.PrefsUtil
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class ContentTrackingViewModel @Inject constructor(
    private val repository: ContentTrackingRepo
) : ViewModel() {
    var isStreakEnabled = false
    val streakInfoLiveData = MutableLiveData<UserStreakInfo>()
    /**
     * Same MutableLiveData instance as streakInfoLiveData, so observers of either see every posted
     * value.
     */
    val streakInfo: MutableLiveData<UserStreakInfo> = streakInfoLiveData
    val showStreakProgress = ObservableBoolean(false)

    fun trackContent(contentTrackingModel: ContentTrackingModel) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = withContext(Dispatchers.IO) { FetchUserStreakCoroutine(repository, contentTrackingModel)() }
                if(data is ApiResult.Success){
                    // postValue is used because this runs on an IO thread; a null payload makes !!
                    // throw, the catch below logs it, and the preference writes are skipped.
                    streakInfoLiveData.postValue(data.data!!)
                    // Runs only after a Success result, so any other result leaves these keys as
                    // they were.
                    PrefsUtil.putValueAsync(
                        Selravo.getContext(),
                        "KEY_CONTENT_TRACKING_NOTIFICATION_SOURCE",
                        ""
                    )
                    PrefsUtil.putValueAsync(
                        Selravo.getContext(),
                        "KEY_CONTENT_TRACKING_CLICK_ELEMENT",
                        ""
                    )
                    PrefsUtil.putValueAsync(
                        Selravo.getContext(),
                        "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT",
                        ""
                    )
                }

            } catch (e: Exception) {
                // Any exception ends the call with only a stack trace; nothing is posted, so
                // observers keep their last value.
                e.printStackTrace()
            }
        }
    }

}
