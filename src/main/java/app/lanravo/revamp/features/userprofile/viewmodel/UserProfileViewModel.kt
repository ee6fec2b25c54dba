/*
 * Holds user profile screen state as three LiveData streams. Each stream is filled by a coroutine
 * that calls the repository off the main thread and posts the ApiResult it returns. The UI starts
 * work with a fetch or post method, then observes the matching getter. LiveData keeps the latest
 * value, so an observer attached after the post still receives it. Upload-list reads and clearing
 * go straight to the repository without LiveData.
 */
package app.lanravo.revamp.features.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.activity.notification.NotificationCountResponse
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileRepository
import app.lanravo.revamp.model.PostLikes
import app.selravo.login.features.profile.model.UserProfile
import co.selravo.video.model.UploadModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.ApiResult

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val repo: UserProfileRepository
) : ViewModel() {

    /**
     * The mutable holders stay private, and only read-only LiveData views leave the class.
     */
    private val _userProfileDetails = MutableLiveData<ApiResult<UserProfile>>()
    private val _notificationCount = MutableLiveData<ApiResult<NotificationCountResponse>>()
    private val _inviteStatus = MutableLiveData<ApiResult<PostLikes>>()

    /**
     * This runs on Dispatchers.Default, so it must use postValue: setValue off the main thread
     * throws.
     */
    fun doPostInvites() = viewModelScope.launch(Dispatchers.Default) {
        val qf = repo.postInvites()
        _inviteStatus.postValue(qf)
    }

    fun fetchNotificationCount() = viewModelScope.launch(Dispatchers.Default) {
        _notificationCount.postValue(repo.getNotificationCount())
    }

    /**
     * Repeated calls launch independent coroutines. If two overlap, whichever finishes last sets
     * the value, regardless of which user id it was for.
     */
    fun fetchUserProfileDetails(otherUserId: String) = viewModelScope.launch(Dispatchers.Default) {
        _userProfileDetails.postValue(repo.fetchUserProfileDetails(otherUserId))
    }

    /**
     * Runs synchronously on the caller's thread, unlike the launching methods above.
     */
    fun clearUploadAndDownloadList() {
        repo.clearUploadAndDownloadList()
    }

    //LIVE DATA
    fun getUserProfileDetails(): LiveData<ApiResult<UserProfile>> = _userProfileDetails

    fun getNotificationCount(): LiveData<ApiResult<NotificationCountResponse>> = _notificationCount

    fun getInviteStatus(): LiveData<ApiResult<PostLikes>> = _inviteStatus

    /**
     * A synchronous pass-through with no LiveData wrapping, so it reflects the repository only at
     * the moment of the call.
     */
    fun getUploadList(): MutableList<UploadModel> = repo.getUploadList()

}
