/*
 * Submit handler of the e-mail verification dialog: it checks the trimmed address in two stages,
 * and only a valid address with a network connection is logged as a verify_email click and sent
 * for verification.
 */
package app.lanravo.revamp.activity

import android.app.Dialog
import android.view.View
import android.widget.EditText

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.utils.ApiUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.NetworkManager
import app.lanravo.util.StringUtils

class HomeGenericActivity36(
    private val activity: HomeGenericActivity,
    private val emailField: EditText,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Empty and malformed input get different messages; in both cases the error shows on the
        // field and the dialog stays open.
        if (!StringUtils.isValidText(emailField.text.toString().trim())) {
            emailField.error = "E-mail Id cannot be empty!"
            Utils.showToast(activity, "E-mail Id cannot be empty!", true, false)
        } else if (!Utils.isValidEmail(emailField.text.toString().trim())) {
            emailField.error = "Invalid E-mail Id"
            Utils.showToast(activity, "Invalid E-mail Id", false, true)
        } else {
            // Without a network nothing happens: no message appears and the dialog stays open for
            // another try.
            if (NetworkManager.isNetworkAvailable(Selravo.appContext)) {
                Utils.sendAnalyticsEvent(
                    "profile_options",
                    "",
                    "verify_email",
                    "click",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                ApiUtils.checkEmailOrPhoneVerification(activity, emailField.text.toString())
                dialog.dismiss()
            }
        }
    }
}
