package app.lanravo.dump.managers

import android.app.Activity
import android.os.Bundle

import app.lanravo.ui.activities.BaseActivity
import app.lanravo.util.JSONUtils
import app.lanravo.util.StringUtils

import com.android.volley.Response

import org.json.JSONObject

/**
 * Opens the profile for the userId in the reply, but only when the activity is a BaseActivity (the old deep-link host).
 * An empty body or a missing userId does nothing, and parse errors are ignored.
 */
class ProfileManager33(manager: ProfileManager, val activity: Activity) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        try {
            if (StringUtils.isValid(response)) {
                val jo = JSONObject(response)
                val userId = JSONUtils.getJsonString(jo, "userId")
                if (StringUtils.isValid(userId)) {
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).openUserProfile(userId)
                    }
                }
            }
        } catch (ignored: Exception) {
        }

    }
}
