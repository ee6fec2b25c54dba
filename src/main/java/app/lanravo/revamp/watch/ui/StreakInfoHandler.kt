/*
 * Builds a streak popup from the given info, hooks its dismiss and close callbacks into the
 * fragment, shows it as a back-stacked child dialog, then logs the view and pauses playback.
 * Dismissing logs and may resume playback; closing opens milestone rewards for signed-in users and
 * starts a login flow.
 */
package app.lanravo.revamp.watch.ui

import app.lanravo.revamp.trellcash.StreakDialogPopup
import app.lanravo.revamp.trellcash.UserStreakInfo

/**
 * Shows the streak rewards dialog for the given streak info, logs the popup
 * view and pauses playback.
 */
class StreakInfoHandler(private val fragment: WatchFragment) : (UserStreakInfo) -> Unit {
    override fun invoke(streakInfo: UserStreakInfo) {
        val popup = StreakDialogPopup.Factory.create(
            streakInfo,
        )
        popup.dismissListener = { _, dismissedOnOpenRewards ->
            fragment.logPopupDismiss("streak_popup_on_L2")
            if (fragment.firstVisibleFlag && !dismissedOnOpenRewards) {
                // Skipped when dismissed by opening rewards, leaving playback paused.
                fragment.resumePlayer()
            }
        }
        popup.closeListener = { isStreakCompleted ->
            if (!fragment.guestChecker.isGuestMode()) {
                WatchFragment.openMilestoneRewards(fragment)
            }
            fragment.guestChecker.loginWithCallbacks(
                "streak_popup",
                { success ->
                    if (!fragment.guestChecker.isGuestMode() && isStreakCompleted && success) {
                        WatchFragment.openMilestoneRewards(fragment)
                        fragment.playerHelper.onPause()
                    }
                },
            )
        }
        val ft = fragment.childFragmentManager.beginTransaction()
        ft.addToBackStack(null)
        val activity = fragment.activity
        // show runs only while an activity is attached and not finishing.
        if (activity != null && !activity.isFinishing) {
            popup.show(ft, "rewardsDialog")
        }

        val rewardValue = streakInfo.rewardAmount
        fragment.logPopupView("celebration_fourth_milestone", rewardValue)
        // Runs even if the popup was not shown.
        fragment.playerHelper.onPause()
    }
}
