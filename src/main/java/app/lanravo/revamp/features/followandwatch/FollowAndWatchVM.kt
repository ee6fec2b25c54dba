/*
 * Drives a follow-creators screen. It loads suggested creators into the adapter, records which
 * ones the user follows on this screen, and enables Watch Now only after at least one follow. Item
 * taps arrive through the callback interface and run only inside the login launcher's callback.
 * Each tap updates local state and the adapter row at once, then sends the request in the
 * background. Screen events go out through followAndWatchAction, and setOnLoginCallbackHelper must
 * run before any follow tap, since the launcher is lateinit.
 */
package app.lanravo.revamp.features.followandwatch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import kotlinx.coroutines.launch
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.LoginLauncher
import obfuscated.ToastHelper
import obfuscated.ApiResult

class FollowAndWatchVM : ViewModel(), FollowCreatorsItemCallback {
    private val repository = FollowAndWatchRepo()
    val followCreatorsAdapter = FollowCreatorsAdapter(this, arrayListOf())
    /**
     * Set only by setOnLoginCallbackHelper; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginCallbackHelper: LoginLauncher
    /**
     * Follows made on this screen; its size drives the Watch Now state and the analytics payload.
     */
    private val peopleUserHasFollowed = arrayListOf<PersonYouMayFollow>()

    val isWatchNowEnabled = ObservableBoolean(false)
    /**
     * 0.7 while disabled and 1.0 once a creator is followed, kept in step with isWatchNowEnabled
     * by checkForWatchNowEnabling.
     */
    val watchNowButtonAlpha = ObservableFloat(0.7f)
    /**
     * Set true by a follow and reset to false when Watch Now goes ahead.
     */
    var isFollowButtonClicked = false

    private val _followAndWatchAction = MutableLiveData<FollowAndWatchAction>()
    val followAndWatchAction: LiveData<FollowAndWatchAction> = _followAndWatchAction

    /**
     * Recomputes both bindable button fields from the follow list, so it runs after every add or
     * remove.
     */
    private fun checkForWatchNowEnabling() {
        if (peopleUserHasFollowed.size > 0) {
            isWatchNowEnabled.set(true)
            watchNowButtonAlpha.set(1.0f)
        } else {
            isWatchNowEnabled.set(false)
            watchNowButtonAlpha.set(0.7f)
        }
    }

    private fun triggerWatchNowClickEvent() {
        val eventMap = Bundle().apply {
            putString(AnalyticsKey.item_type.name, "button")
            putString(AnalyticsKey.item_name.name, "btn_watch_now")
            putString(AnalyticsKey.current_page_name.name, "trail_view")
            putInt(AnalyticsKey.follow_count.name, peopleUserHasFollowed.size)
            putString(
                AnalyticsKey.target_id_str.name,
                peopleUserHasFollowed.joinToString(",") { it.userId.toString() })
            putInt(
                AnalyticsKey.onboarding_version.name,
                OnboardHandshakeHelper.onBoardingVersion
            )
        }
        eventMap.let { AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, it, ClickTrigger.manual) }
    }

    fun onWatchNowClicked() {
        // With no follows, only the toast is shown, and only if the message is not blank; neither
        // the action nor analytics fires.
        if (peopleUserHasFollowed.size == 0) {
            val errorMessage = Selravo.context
                .getString(R.string.please_follow_creators_to_watch_videos)
            if (!errorMessage.isBlank()) {
                ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
            }
            return
        }
        isFollowButtonClicked = false
        // The action is posted before the analytics event; setting LiveData.value must happen on
        // the main thread.
        _followAndWatchAction.value = FollowAndWatchAction.OnWatchNowClicked
        triggerWatchNowClickEvent()
    }

    fun loadTopCreators() {
        viewModelScope.launch {
            val result = repository.fetchCreatorsToFollow()
            if (result is ApiResult.Success) {
                // Only the first group in the response is shown. An empty response leaves the list
                // as it was, yet OnCreatorsDataFetched is still posted.
                result.data.data.firstOrNull()?.let { followCreatorsAdapter.updateList(it.data) }
                _followAndWatchAction.value = FollowAndWatchAction.OnCreatorsDataFetched
            } else if (result is ApiResult.Failure) {

            }
        }
    }

    override fun onFollowClicked(personYouMayFollow: PersonYouMayFollow) {
        // Nothing changes until the launcher runs this callback.
        loginCallbackHelper.loginWithCallbacks("Follow and watch", {
            peopleUserHasFollowed.add(personYouMayFollow)
            checkForWatchNowEnabling()
            isFollowButtonClicked = true
            // Flips the row's isFollowing, so the item VM shows the new state when it is rebound.
            followCreatorsAdapter.updateCreatorStateInList(personYouMayFollow.userId)

            viewModelScope.launch {
                // Passes 1 for follow; the call's result is not read here.
                repository.followUnfollowCreator(
                    personYouMayFollow.userId,
                    1,
                    personYouMayFollow.suggestedBy ?: ""
                )
            }
        })
    }

    override fun onUnFollowClicked(personYouMayFollow: PersonYouMayFollow) {
        loginCallbackHelper.loginWithCallbacks("Follow and Watch", {
            // Mirrors onFollowClicked with flag 0, and leaves isFollowButtonClicked unchanged.
            peopleUserHasFollowed.remove(personYouMayFollow)
            checkForWatchNowEnabling()
            followCreatorsAdapter.updateCreatorStateInList(personYouMayFollow.userId)

            viewModelScope.launch {
                repository.followUnfollowCreator(
                    personYouMayFollow.userId,
                    0,
                    personYouMayFollow.suggestedBy ?: ""
                )
            }
        })
    }

    fun setOnLoginCallbackHelper(loginCallbackHelper: LoginLauncher) {
        this.loginCallbackHelper = loginCallbackHelper
    }
}
