/*
 * Handles a submission reply for a FeedbackActivity or EditProfileActivity host. It dismisses the
 * dialog first, and an invalid body then does nothing. On Success a FeedbackActivity logs
 * FEEDBACK_INFO_UPDATE_SUCCESS, shows a thank-you toast and finishes, while any other status
 * passes the server message to an EditProfileActivity. Any exception instead reports
 * unknown_error, as a snackbar on mainLayout or through onProfileUpdateFailed.
 */
package app.lanravo.dump.managers

import app.lanravo.R
import app.lanravo.revamp.utils.Utils
import app.lanravo.ui.activities.EditProfileActivity
import app.lanravo.ui.activities.FeedbackActivity
import app.lanravo.util.StringUtils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent

import com.android.volley.Response

class ProfileManager20(val manager: ProfileManager) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        try {
            Utils.dismissProgressDialog()
            if (StringUtils.isValid(response)) {
                val Status: String = LoginManager.getStatus(response)
                val Message = LoginManager.getMessage(response)
                if (Status.equals("Success", true)) {
                    // A Success reply for an EditProfileActivity host produces no callback.
                    if (manager.context is FeedbackActivity) {
                        val activity = manager.context as FeedbackActivity
                        FirebaseAnalyticsEvent.logEvent("FEEDBACK", "FEEDBACK_INFO_UPDATE_SUCCESS")
                        app.lanravo.util.Utils.showCustomToast(activity, "Thanks for your feedback", false, false)
                        activity.finish()
                    }
                } else {
                    if (manager.context is EditProfileActivity)
                        (manager.context as EditProfileActivity).onProfileUpdateFailed(Message)
                }
            }
        } catch (ex: Exception) {
            if (manager.context is FeedbackActivity) {
                val activity = manager.context as FeedbackActivity
                val message = activity.resources.getString(R.string.unknown_error)
                FirebaseAnalyticsEvent.logEvent("FEEDBACK", "FEEDBACK_INFO_UPDATE_FAILED")
                app.lanravo.util.Utils.showSnackbar(activity.findViewById(R.id.mainLayout), message, true)
            }
            if (manager.context is EditProfileActivity) {
                val context = manager.context as EditProfileActivity
                context.onProfileUpdateFailed(context.resources.getString(R.string.unknown_error))
            }
        }

    }
}
