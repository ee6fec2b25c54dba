/*
 * Controls which health-alarm or milestone screen an activity shows, one at a time. Callers set
 * alarmTime, clickSource, alarmRecurring or comingFromStreakView and then call navigateTo, which
 * builds the fragment for the chosen FragmentState, copies those values into its arguments, and
 * shows it either as a bottom sheet or by replacing the fl_container view. Both show paths first
 * call dismissFragments, which closes the top fragment and removes each tag in shownFragmentTags,
 * so afterwards only the new tag is tracked. After each navigation the two boolean flags go back
 * to false, so they must be set again before every call that needs them.
 */
package obfuscated

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.lanravo.scene.healthMilestone.cancelledAlarm.HealthAlarmCancelledFragment
import app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAlarmCancellationFragment
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneAndStreakFragment
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneCompletionFragment
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthAlarmSetUpFragment
import app.lanravo.scene.healthMilestone.snooze.HealthAlarmSnoozeFragment
import app.lanravo.scene.healthMilestone.viewAlarm.HealthAlarmViewFragment
import app.lanravo.scene.healthMilestone.viewSetUpAlarm.HealthSetupAlarmViewFragment
import app.selravo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import obfuscated.FragmentState.*

internal class HealthAlarmNavigator(
    private val activity: AppCompatActivity,
    val canDismiss: Boolean,
    var alarmTime: String?,
    val screenName: String
) {

    // Passed as click_source by the setup-view and home-page setup states; unlike the boolean
    // flags it is not reset after navigation.
    var clickSource: String? = null
    // Tags of fragments shown through this navigator; each show path appends one tag after
    // dismissing, and dismissFragments empties the list.
    val shownFragmentTags = mutableListOf<String>()
    // Sent as alarm_recurring only by HEALTH_ALARM_VIEW_SHEET_FROM_HOME_PAGE, and reset to false
    // at the end of every navigateTo call.
    var alarmRecurring = false
    // Sent as is_coming_from_streak_view only by HEALTH_ALARM_CANCEL_CONFIRM, and likewise reset
    // after every navigateTo call.
    var comingFromStreakView = false


    // Takes a 1-based index into FragmentState's declaration order: 1 selects values()[0]; 0, a
    // negative number or one above the entry count throws ArrayIndexOutOfBoundsException.
    fun navigateTo(state: Int) = navigateTo(FragmentState.values()[state - 1])

    fun navigateTo(
        state: FragmentState,
    ) {
        // Argument values are read at this moment, so callers must update alarmTime and the flags
        // first; the three states whose fragments get no arguments ignore them.
        when (state) {

            HEALTH_ALARM_SETUP_SHEET -> {
                showFragment(
                    HealthAlarmSetUpFragment(), "HealthAlarmSetUpFragment"
                )
            }
            HEALTH_ALARM_SETUP_SHEET_VIEW -> {
                val fragment = HealthSetupAlarmViewFragment()
                fragment.arguments = Bundle().apply {
                    putString("alarm_time", alarmTime)
                    putString("click_source", clickSource)
                }
                showBottomSheet(
                    fragment,
                    "HealthSetupAlarmViewFragment"
                )
            }
            HEALTH_ALARM_CANCEL_CONFIRM -> {
                val fragment = ConfirmAlarmCancellationFragment()
                fragment.arguments = Bundle().apply {
                    putString("alarm_time", alarmTime)
                    putBoolean("is_coming_from_streak_view", comingFromStreakView)
                }
                showBottomSheet(
                    fragment,
                    "ConfirmAlarmCancellationFragment"
                )
            }
            // Same fragment type as HEALTH_ALARM_SETUP_SHEET, but here it gets alarm time,
            // recurrence and click source, where the strings may be null.
            HEALTH_ALARM_VIEW_SHEET_FROM_HOME_PAGE -> {
                val fragment: Fragment = HealthAlarmSetUpFragment()
                fragment.arguments = Bundle().apply {
                    putString("alarm_time", alarmTime)
                    putBoolean("alarm_recurring", alarmRecurring)
                    putString("click_source", clickSource)
                }
                showFragment(
                    fragment,
                    "HealthAlarmSetUpFragment"
                )
            }
            HEALTH_ALARM_CANCELLED -> {
                val fragment = HealthAlarmCancelledFragment()
                fragment.arguments = bundleOf("alarm_time" to alarmTime)
                showBottomSheet(
                    fragment,
                    "HealthAlarmCancelledFragment"
                )
            }
            HEALTH_ALARM_VIEW_SHEET -> {
                showFragment(HealthAlarmViewFragment(), "HealthAlarmViewFragment")
            }
            HEALTH_ALARM_SNOOZE -> {
                val fragment: Fragment = HealthAlarmSnoozeFragment()
                fragment.arguments = Bundle().apply {
                    putString("alarm_time", alarmTime)
                }
                showFragment(fragment, "HealthAlarmSnoozeFragment")
            }
            MILESTONE_AND_STREAK_SHEET ->{
                showFragment(HealthMilestoneAndStreakFragment(), "HealthMilestoneAndStreakFragment")
            }
            MILESTONE_COMPLETION_SHEET -> {
                val fragment: Fragment = HealthMilestoneCompletionFragment()
                fragment.arguments = Bundle().apply {
                    putString("alarm_time", alarmTime)
                }
                showFragment(fragment, "HealthMilestoneCompletionFragment")
            }
        }
        // Reset after every state, including those that never read the flags, so a flag set for
        // one navigation does not carry into the next.
        alarmRecurring = false
        comingFromStreakView = false
    }

    /**
     * Dismisses all the previously shown fragments,
     * to open up a new fragment.
     * */
    fun dismissFragments() {
        val fragmentManager = activity.supportFragmentManager
        // Only the manager's first fragment is closed here: a bottom sheet is dismissed and
        // anything else popped off the back stack, both skipped once state is saved because
        // FragmentManager rejects those transactions then.
        if (fragmentManager.fragments.isNotEmpty()) {
            val fragment = fragmentManager.fragments[0]
            if (!fragmentManager.isStateSaved) {
                if (fragment is BottomSheetDialogFragment) {
                    fragment.dismiss()
                } else {
                    fragmentManager.popBackStack()
                }
            }
        }

        // Each tracked tag still found in the manager gets its own removal transaction; tags no
        // longer present are skipped.
        shownFragmentTags.forEach { tag ->
            fragmentManager.findFragmentByTag(tag)?.let { oldFragment ->
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(oldFragment)
                // The sheets call dismissFragments from onDismiss, which also runs while the
                // activity is torn down after its state is saved.
                transaction.commitAllowingStateLoss()
            }
        }
        // Cleared even when some tags were not found, so stale tags are not looked up again on the
        // next call.
        shownFragmentTags.clear()
    }

    // Dismisses earlier fragments, shows the sheet as a dialog and records its tag; any exception
    // is caught, and if show throws, the tag is not recorded.
    private fun showBottomSheet(fragment: BottomSheetDialogFragment, tag: String) {
        try {
            dismissFragments()
            fragment.show(activity.supportFragmentManager, tag)
            shownFragmentTags.add(tag)
        } catch (e: Exception) {
            e.message
        }
    }

    // Displays the fragment in the activity's fragment container
    private fun showFragment(fragment: Fragment, tag: String) {
        dismissFragments()
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Enter and exit animations for this replace, then pop-enter and pop-exit for going back.
        transaction.setCustomAnimations(R.anim.onboarding_enter_small, R.anim.onboarding_exit, R.anim.onboarding_enter, R.anim.onboarding_exit)
        // The tag given here is what dismissFragments later uses to find and remove this fragment.
        transaction.replace(R.id.fl_container, fragment, tag)
        // Unlike showBottomSheet, exceptions are not caught here; committing with state loss lets
        // the replace run even after the activity's state is saved.
        transaction.commitAllowingStateLoss()
        shownFragmentTags.add(tag)
    }
}
