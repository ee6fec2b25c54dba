package obfuscated

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.lanravo.revamp.watch.model.TrailModel
import app.selravo.R
import okhttp3.FormBody
import okhttp3.Request

/**
 * The report-and-language dialog's "report" on a trail page: the report form (a description and
 * a send button); sending posts the trail's report (the user, the trail, the description) to the
 * trail report endpoint and closes the form. Playback stays paused while the form is open.
 */
class ReportDialogViewModelCallback(
    private val viewModel: TrailNudgeViewModel,
    private val fragment: Fragment,
    private val item: MediaItem
) : () -> Unit {

    override fun invoke() {
        viewModel.playerHelper.onPause()
        showReportForm(fragment.requireActivity(), item.trailModel.get())
    }

    companion object {
        const val REPORT_URL = "https://api.example/expresso/api/trail/report/"

        @JvmStatic
        fun showReportForm(activity: Activity, trail: TrailModel) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.layout_custom_report_dialog)
            dialog.setCancelable(true)
            val input = dialog.findViewById<EditText>(R.id.feedbackTextEditText)
            dialog.findViewById<Button>(R.id.submitButton).setOnClickListener { view ->
                val body = FormBody.Builder()
                    .add("userId", DeviceInfo4.getUserId())
                    .add("trailId", trail.trailDetails?.id.toString())
                    .add("description", input.text.toString().trim())
                    .build()
                val request = Request.Builder().url(REPORT_URL).post(body).build()
                Thread {
                    try {
                        NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL).newCall(request).execute().close()
                    } catch (e: Exception) {
                        e.message
                    }
                }.start()
                AppUtils2.hideKeyboard(activity, view)
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
