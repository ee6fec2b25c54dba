/*
 * Handles a profile update reply by first dismissing the progress dialog. On a Success status,
 * ignoring case, it broadcasts ProfileUpdateResponse, calls onProfileUpdated on an
 * EditProfileActivity host and sets the treller_format preference to false. Any other status
 * passes the server message to onProfileUpdateFailed.
 */
package app.lanravo.dump.managers

import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.Utils
import app.lanravo.ui.activities.EditProfileActivity
import app.lanravo.util.broadcast.NotificationCenter
import app.lanravo.util.broadcast.NotificationType

import com.android.volley.Response

class ProfileManager17(val manager: ProfileManager) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        try {
            Utils.dismissProgressDialog()
            val Status: String = LoginManager.getStatus(response)
            if (Status.equals("Success", true)) {
                NotificationCenter.sendBroadcast(NotificationType.ProfileUpdateResponse)
                val context = manager.context
                if (context is EditProfileActivity)
                    context.onProfileUpdated()
                // The preference is written whatever the host activity type is.
                AppPreference.putPreference(manager.context, "treller_format", false)
            } else {
                val Message = LoginManager.getMessage(response)
                val context = manager.context
                if (context is EditProfileActivity)
                    context.onProfileUpdateFailed(Message)
            }
        } catch (ex: Exception) {
        }

    }
}
