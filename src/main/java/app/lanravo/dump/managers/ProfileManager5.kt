/*
 * Passes the raw reply to parseTrells when the status is Success, ignoring case. The fragment must
 * be an AchievementFragment; any other type throws inside the try and the reply is ignored.
 */
package app.lanravo.dump.managers

import androidx.fragment.app.Fragment

import app.lanravo.ui.fragments.AchievementFragment

import com.android.volley.Response

class ProfileManager5(manager: ProfileManager, val fragment: Fragment) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        try {
            val Status = LoginManager.getStatus(response)
            if (Status.equals("Success", true)) {
                (fragment as AchievementFragment).parseTrells(response)
            }
        } catch (ignored: Exception) {
        }

    }
}
