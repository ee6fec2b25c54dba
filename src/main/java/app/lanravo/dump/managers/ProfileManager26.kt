/*
 * Form POST request sending the caller's userId and trailId exactly as passed. Unlike the requests
 * built on SPUtils, the user id here comes from the caller.
 */
package app.lanravo.dump.managers

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class ProfileManager26(manager: ProfileManager, method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener, val userId: String, val trailId: String) : StringRequest(method, url, listener, errorListener) {
    public override fun getParams(): Map<String, String>? {
        val params = HashMap<String, String>()
        params["userId"] = userId
        params["trailId"] = trailId
        return params
    }
}
