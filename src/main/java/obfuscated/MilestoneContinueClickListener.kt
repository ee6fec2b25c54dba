package obfuscated

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.lanravo.scene.healthMilestone.alarm.HealthAlarmCallReceiver
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneCompletionFragment
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel
import kotlinx.coroutines.launch

/**
 * The continue button of the "congratulation_health" page (moved out of GroupedClickListener, where the rewriting
 * had merged it as its last case). It belongs to another version of HealthMilestoneCompletionFragment (a continue
 * check box, taskId, a listener with onMilestoneContinued/onAlarmCancelled, HealthTasksViewModel.updateTask,
 * HealthPreferences) than the one in the tree (the "your_reminder" page), so it is left out of the build.
 */
class MilestoneContinueClickListener(val fragment: HealthMilestoneCompletionFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // _binding!! throws if the fragment's view binding has been cleared.
        val continueAnswer = if (fragment._binding!!.continueCheckBox.isChecked) "yes" else "no"
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "congratulation_health")
        bundle.putString(AnalyticsKey.continue_next_seven.name, continueAnswer)
        bundle.putString(AnalyticsKey.item_name.name, "btn_continue")
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        if (fragment._binding!!.continueCheckBox.isChecked) {
            val taskId = fragment.taskId
            // Without a taskId the task is neither updated nor reported to the listener.
            if (taskId != null) {
                val model: HealthTasksViewModel = fragment.viewModel
                // The update runs asynchronously; the listener is notified without waiting
                // for it.
                model.viewModelScope.launch { model.updateTask(taskId, false, true) }
                fragment.listener?.onMilestoneContinued(taskId, true)
            }
        } else {
            val context: Context = fragment.requireContext()
            val savedTime = HealthPreferences.getAlarmSetTime()
            val alarmTime = if (savedTime == null || savedTime.length == 0) HealthPreferences.getAlarmSetTime() else savedTime
            // Cancel the scheduled health alarm.
            val intent = Intent(context, HealthAlarmCallReceiver::class.java)
            intent.putExtra("health_alarm_set_time", alarmTime)
            // Request code 0 and the receiver class must match the PendingIntent used to
            // set the alarm, or cancel finds nothing; extras are ignored in that match.
            val broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(broadcast)
            fragment.listener?.onAlarmCancelled()
        }
    }
}
