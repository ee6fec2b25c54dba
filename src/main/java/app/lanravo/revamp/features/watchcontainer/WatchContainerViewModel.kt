/*
 * Holds observable UI state for the watch container: the language-switch flag, the page-enabled
 * flag, tab text colour resources and the current L2 state as LiveData. The init block reads the
 * navigation arguments once. After that, changeL2State and changeTab both update the same fields
 * through setIconsVisibility, so the last call wins.
 */
package app.lanravo.revamp.features.watchcontainer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData

import app.lanravo.R
import app.lanravo.revamp.features.followandwatch.L2Tabs

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable
import obfuscated.FollowingTab
import obfuscated.FeedSource
import androidx.lifecycle.MutableLiveData
import obfuscated.NudgeType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
@HiltViewModel
class WatchContainerViewModel @Inject constructor(
    arguments: SavedStateHandle,
) : ViewModel() {
    val shouldShowLanguageSwitch = ObservableBoolean(false)
    val isSelravoTvPageEnabled = ObservableBoolean(false)
    /**
     * Stores a colour resource id, not a resolved colour int, so binding code must resolve it.
     */
    val selectedTabTextColor = ObservableInt(R.color.white)
    val unselectedTabTextColor = ObservableInt(R.color.grey_300)

    private val _l2State = MutableLiveData<L2State>()
    val l2State: LiveData<L2State> = _l2State

    val guidedUiNudgeType = ObservableField<NudgeType>(NudgeType.NONE)

    private val disposables = CompositeDisposable()

    init {

        val fromWhichScreen = arguments.get<FeedSource>("FROM_WHICH_SCREEN")
        // A missing key counts as false.
        val isDeepLinkTrail = arguments.get<Boolean>("IS_DEEP_LINK_TRAIL") ?: false
        // The deep-link flag only counts when the source screen is known
        if (fromWhichScreen != null &&
            ((fromWhichScreen == FeedSource.L1_FEED) || (fromWhichScreen == FeedSource.DISCOVERY) || isDeepLinkTrail)
        ) {
            shouldShowLanguageSwitch.set(true)
        }
        // Set to true on every creation, whatever the arguments hold.
        isSelravoTvPageEnabled.set(true)
    }

    /**
     * Following and Discover hide the language switch and Trending shows it; any other tab leaves
     * every field unchanged.
     */
    private fun setIconsVisibility(l2Tabs: L2Tabs, spainHome: FollowingTab? = null) {
        when (l2Tabs) {
            L2Tabs.Following -> {
                // For example, Following with Creators gives black selected text; Following with
                // any other sub-tab, or null, gives white. Unselected text stays grey_300 in both
                // cases.
                if (spainHome == FollowingTab.Creators) {
                    selectedTabTextColor.set(R.color.black)
                    unselectedTabTextColor.set(R.color.grey_300)
                } else {
                    selectedTabTextColor.set(R.color.white)
                    unselectedTabTextColor.set(R.color.grey_300)
                }
                shouldShowLanguageSwitch.set(false)
            }

            L2Tabs.Trending -> {
                shouldShowLanguageSwitch.set(true)
                selectedTabTextColor.set(R.color.white)
                unselectedTabTextColor.set(R.color.grey_300)
            }

            L2Tabs.Discover -> {
                shouldShowLanguageSwitch.set(false)
                selectedTabTextColor.set(R.color.white)
                unselectedTabTextColor.set(R.color.grey_300)
            }

            else -> {}
        }
    }

    fun changeL2State(l2State: L2State) {
        // postValue delivers on the main thread later, while the observable fields below change at
        // once, so observers may see the colours change before the new state arrives.
        _l2State.postValue(l2State)
        if (l2State is L2State.Connected) {
            // No FollowingTab is passed here, so a connected Following tab always gets white
            // selected text.
            setIconsVisibility(l2State.selectedTabs)
        } else if (l2State == L2State.NotConnected) {
            shouldShowLanguageSwitch.set(false)
        }
    }


    public override fun onCleared() {
        // Disposes the subscriptions before the base class clears.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Unlike changeL2State, this passes the Following sub-tab, which can switch the selected text
     * to black.
     */
    fun changeTab(l2Tabs: L2Tabs, type: FollowingTab? = null) = setIconsVisibility(l2Tabs, type)
}
