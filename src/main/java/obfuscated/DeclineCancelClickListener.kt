package obfuscated

import android.view.View
import app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAlarmCancellationFragment

/**
 * The "no" answer of the cancel-alarm sheet (ConfirmCancelClickListener is the "yes"): the alarm
 * stays as it is and the sheet closes.
 */
class DeclineCancelClickListener(private val fragment: ConfirmAlarmCancellationFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
