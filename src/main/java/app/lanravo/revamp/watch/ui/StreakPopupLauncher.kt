package app.lanravo.revamp.watch.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.lanravo.revamp.trellcash.StreakDialogPopup
import app.lanravo.revamp.trellcash.UserStreakInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lanravo.util.analytics.EventTriggerType
import obfuscated.NudgeType
import obfuscated.TrailNudgeViewModel

/**
 * Shows [StreakDialogPopup] for the given [UserStreakInfo] within the view
 * lifecycle, pauses playback and logs the streak popup view.
 */
class StreakPopupLauncher(private val fragment: WatchFragment) : (UserStreakInfo, EventTriggerType) -> Job {
    override fun invoke(streakInfo: UserStreakInfo, eventTriggerType: EventTriggerType): Job {
        return fragment.viewLifecycleOwner.lifecycleScope.launch {
            val popup = StreakDialogPopup.Factory.create(streakInfo)
            // When containsNonZeroValue is true, the nudge of the current item is hidden, but only
            // if the adapter exists and a trail page is bound there.
            popup.dismissListener = { containsNonZeroValue, dismissedOnOpenRewards ->
                if (containsNonZeroValue) {
                    // The adapter is a lateinit property and may not be set up yet.
                    val adapter = try {
                        fragment.adapter
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // Indexing with currentPosition requires it to lie within itemVMs.
                    // the trail page on screen drops its nudge
                    (adapter?.trailItems?.get(fragment.currentPosition.get()) as? TrailNudgeViewModel)?.nudgeState?.set(NudgeType.NONE)
                }
                fragment.logPopupDismiss("streak_popup_on_L2")
                if (fragment.firstVisibleFlag && !dismissedOnOpenRewards) {
                    fragment.resumePlayer()
                }
            }
            // Non-guests open milestone rewards at once. The login callback opens them again only
            // if login succeeds, the streak is complete and the user is no longer a guest.
            popup.closeListener = { isStreakCompleted ->
                if (!fragment.guestChecker.isGuestMode()) {
                    WatchFragment.openMilestoneRewards(fragment)
                }
                fragment.guestChecker.loginWithCallbacks(
                    "streak_popup",
                    { success ->
                        if (!fragment.guestChecker.isGuestMode() && isStreakCompleted && success) {
                            WatchFragment.openMilestoneRewards(fragment)
                        }
                    },
                )
            }
            val ft = fragment.childFragmentManager.beginTransaction()
            ft.addToBackStack(null)
            // Unlike StreakInfoHandler, this shows without checking the activity. Playback then
            // pauses, and the view is logged with the current position and trigger type.
            popup.show(ft, "streakDialog")
            fragment.playerHelper.onPause()
            fragment.checkStreakStatus(fragment.currentPosition.get(), streakInfo, eventTriggerType)
        }
    }
}
