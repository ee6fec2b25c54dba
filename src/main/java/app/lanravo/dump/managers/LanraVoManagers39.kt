/*
 * Sends a request whose only parameter is the stored user id. Volley reads getParams only for POST
 * and PUT bodies.
 */
package app.lanravo.dump.managers

import app.lanravo.revamp.utils.SPUtils

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

/**
 * Asks for users to follow on behalf of the logged-in user.
 */
class LanraVoManagers39(managers: LanraVoManagers, method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) : StringRequest(method, url, listener, errorListener) {
    public override fun getParams(): Map<String, String>? {
        val params = HashMap<String, String>()
        // Read when the body is built, so it is the user id stored at send time.
        params["userId"] = SPUtils.getUserId()
        return params
    }
}
