/*
 * Asks whether to stop the daily alarm. Only the "no" button cancels anything. It rebuilds the
 * PendingIntent that AlarmTimeFragment scheduled, cancels it in AlarmManager, overwrites the
 * stored "alarm_time" and asks the target CalenderFragment to refresh. "yes" and the close icon
 * only dismiss, and every button logs a click event under "na_bheje".
 */
package app.lanravo.mandir.ui.dialog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.lanravo.R
import app.lanravo.mandir.broadcast.AlarmBroadcastReceiver
import app.lanravo.mandir.helper.Events
import app.lanravo.mandir.ui.CalenderFragment
import app.lanravo.mandir.ui.MandirActivity
import obfuscated.DeviceDetails
import com.fennevia.db.local.Prefs

class RemoveAlarmFragment : DialogFragment() {
    /**
     * AlarmManager.cancel removes alarms whose PendingIntent matches this one. Here that means
     * request code 2299 and an Intent for the same receiver class, the values AlarmTimeFragment
     * schedules with.
     */
    private fun cancelAlarm() {
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(requireContext(), AlarmBroadcastReceiver::class.java)
        val pendingIntent =  PendingIntent.getBroadcast(requireContext(), 2299, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        alarmManager.cancel(pendingIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_remove_alarm, container, false)

        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog?.dismiss()
            Events(context as MandirActivity).logEvent("na_bheje", "na_bheje", "","back", "click", "", "", "", "")
        }
        view.findViewById<TextView>(R.id.yes).setOnClickListener {
            dismiss()
            Events(context as MandirActivity).logEvent("na_bheje", "na_bheje", "","yes", "click", "", "", "", "")
        }
        view.findViewById<TextView>(R.id.no).setOnClickListener {
            // Runs the steps in order: cancel the alarm, clear the preference, refresh the target,
            // dismiss. If the target is missing or not a CalenderFragment, the cast throws after
            // the alarm and preference are already cleared.
            cancelAlarm()
            Prefs(context as MandirActivity).putString("alarm_time", "")
            (this.targetFragment as CalenderFragment).setAlarmSetStatus()
            dismiss()
            Events(context as MandirActivity).logEvent("na_bheje", "na_bheje", "","no", "click", "", "", "", "")
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Gives the dialog 92% of the screen width, so 720 px gives 662. Height wraps the content,
        // and the transparent window background leaves only the layout's own drawing visible.
        val screenWidth = DeviceDetails.getScreenWidth(context as MandirActivity)
        val width = (screenWidth * 0.92).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.setLayout(width, height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }
}
