/*
 * Shows a dialog that lists offered times for a daily card and schedules a one-shot exact wake-up
 * alarm to AlarmBroadcastReceiver when one is tapped. The times arrive as "HH:mm" strings in the
 * "alarms" argument list. onViewCreated inflates one clickable row per entry with a 12-hour label,
 * and a tap runs setAlarm. setAlarm stores the chosen string under "alarm_time" in Prefs, asks the
 * target CalenderFragment to refresh its status and closes the dialog.
 */
package app.lanravo.mandir.ui.dialog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.lanravo.R
import app.lanravo.mandir.broadcast.AlarmBroadcastReceiver
import app.lanravo.mandir.helper.Events
import app.lanravo.mandir.ui.CalenderFragment
import app.lanravo.mandir.ui.MandirActivity
import obfuscated.DeviceDetails
import com.fennevia.db.local.Prefs
import java.util.Calendar

class AlarmTimeFragment : DialogFragment() {
    /**
     * Identifies this alarm's PendingIntent. RemoveAlarmFragment cancels with the literal 2299, so
     * the two values must stay equal or cancelling will not find the alarm.
     */
    val ALARM_REQUEST_CODE = 2299

    /**
     * Expects time as "HH:mm" with a 24-hour hour. A string without a colon throws
     * IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException. The fragment
     * must have a CalenderFragment as its target, or the cast near the end throws.
     */
    private fun setAlarm(time: String) {
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(requireContext(), AlarmBroadcastReceiver::class.java)
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with this request code and
        // receiver before creating a fresh one.
        val pendingIntent =  PendingIntent.getBroadcast(requireContext(), ALARM_REQUEST_CODE, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val hour = time.split(":")[0]
        val minute = time.split(":")[1]
        val calendar: Calendar = Calendar.getInstance()

        calendar.timeInMillis = System.currentTimeMillis()

        calendar.set(Calendar.HOUR_OF_DAY, hour.toInt())
        calendar.set(Calendar.MINUTE, minute.toInt())
        calendar.set(Calendar.SECOND, 0)

        val currentTime: Calendar = Calendar.getInstance()

        // If the chosen time has already passed today, the alarm moves to tomorrow. At 20:00,
        // choosing "19:30" schedules 19:30 the next day, while "21:00" stays today.
        if (currentTime.after(calendar)) {

            Log.d("Filter","Increasing day by 1")
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Check if the device is running Marshmallow or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setExactAndAllowWhileIdle fires at the exact time even while the device is idle.
            // Older levels fall back to setExact, and below KitKat to plain set. RTC_WAKEUP wakes
            // the device at that wall-clock time.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
        Log.d("Filter", "Alarm set for: ${calendar.timeInMillis}")

        // Saves the 24-hour string rather than the millisecond time. RemoveAlarmFragment
        // overwrites this key when the alarm is cancelled.
        Prefs(context as MandirActivity).putString(
            "alarm_time",
            time
        )

        // Shows a 12-hour figure. For example, "19:30" shows 7 PM.
        Toast.makeText(requireContext(), "आपको यह कार्ड रो\u095b ${if (hour.toInt() % 12 == 0) 12 else hour.toInt() % 12} ${if (hour.toInt() < 12) "AM" else "PM"} बजे भेजा जायेगा", Toast.LENGTH_LONG).show()
        (this.targetFragment as CalenderFragment).setAlarmSetStatus()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alarm_time, container, false)
    }

    /**
     * Sets the dialog width to 92% of the screen, so 1080 px gives 993. Height wraps the content,
     * and the transparent window background leaves only the layout's own drawing visible.
     */
    override fun onResume() {
        super.onResume()
        val screenWidth = DeviceDetails.getScreenWidth(context as MandirActivity)
        val width = (screenWidth * 0.92).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.setLayout(width, height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("Filter","time: ${arguments?.getStringArrayList("alarms")}")

        // If the "alarms" argument is absent, no rows are added and only the close button does
        // anything.
        val arrayList: ArrayList<String>? = arguments?.getStringArrayList("alarms")

        arrayList?.let {
            for (i in arrayList) {
                // Passing all_alarms with attachToRoot false gives the row that container's
                // LayoutParams without attaching it. The row is added at the end of each loop
                // pass.
                val view1 = layoutInflater.inflate(
                    R.layout.alarm_textview,
                    requireView().findViewById(R.id.all_alarms),
                    false)

                val time = view1.findViewById<TextView>(R.id.time)
                view1.setOnClickListener {
                    // Each listener captures its own entry i, so a row schedules exactly the time
                    // it displays.
                    setAlarm(i)

                    Events(context as MandirActivity).logEvent("roz_bheje", "roz_bheje_home", "", "time_set", "click", i, "", "", "")
                }

                val hrs = i.split(":")[0].toInt()
                val min = i.split(":")[1]

                // Builds a 12-hour label with a dot, keeping the minutes as written. "00:30" gives
                // "12.30 AM", "12:05" gives "12.05 PM" and "18:45" gives "6.45 PM".
                val t = if (hrs < 12) {
                    "${if (hrs == 0) 12 else hrs}" + "." + "$min AM"
                } else {
                    "${if (hrs == 12) 12 else hrs % 12}" + "." + "$min PM"
                }
                time.text = t

                requireView().findViewById<LinearLayout>(R.id.all_alarms).addView(view1)
            }
        }

        val close: ImageView = view.findViewById(R.id.close)

        close.setOnClickListener {
            dismiss()
        }
    }

}
