/*
 * Offers two choices once a daily time is set: pick a new time or stop the daily sends. Picking a
 * new time closes this dialog and asks the target CalenderFragment to open its alarm screen.
 * Stopping opens RemoveAlarmFragment. The caller must set a CalenderFragment as the target
 * fragment, since both paths cast it.
 */
package app.lanravo.mandir.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.lanravo.R
import app.lanravo.mandir.helper.Events
import app.lanravo.mandir.ui.CalenderFragment
import app.lanravo.mandir.ui.MandirActivity
import obfuscated.DeviceDetails

class ChangeTimeFragment : DialogFragment() {
    private fun openRemoveAlarmScreen() {
        val bottomSheetDialogFragment = RemoveAlarmFragment()
        // Passes the same CalenderFragment on as target, with request code 1223, so
        // RemoveAlarmFragment can refresh that screen after cancelling.
        bottomSheetDialogFragment.setTargetFragment(this.targetFragment as CalenderFragment, 1223)
        bottomSheetDialogFragment.show(
            (context as MandirActivity).supportFragmentManager,
            "removeAlarmFragment"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_change_alarm, container, false)
        val closeDialog: ImageView = view.findViewById(R.id.close_dialog)
        closeDialog.setOnClickListener {
            dismiss()
        }
        // Dismisses first and then hands control to the target, which opens the time-choosing
        // dialog.
        view.findViewById<TextView>(R.id.change_time).setOnClickListener {
            dismiss()
            (this.targetFragment as CalenderFragment).openAlarmScreen()
            Events(context as MandirActivity).logEvent("samey_badle", "samey_badle", "", "samey_badle","click", "", "", "", "")
        }

        // Opens the confirmation dialog before dismissing this one.
        view.findViewById<TextView>(R.id.dont_show_daily).setOnClickListener {
            openRemoveAlarmScreen()
            dismiss()
            Events(context as MandirActivity).logEvent("samey_badle", "samey_badle", "", "na_bheje","click", "", "", "", "")
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Uses the same sizing as the other dialogs: 92% of the screen width, wrap-content height
        // and a transparent window background.
        val screenWidth = DeviceDetails.getScreenWidth(context as MandirActivity)
        val width = (screenWidth * 0.92).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.setLayout(width, height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }
}
