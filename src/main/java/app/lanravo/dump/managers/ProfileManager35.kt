/*
 * Form POST request whose only parameter is userHandle, sent as given. No user id or version is
 * included.
 */
package app.lanravo.dump.managers

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class ProfileManager35(manager: ProfileManager, method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener, val userHandle: String) : StringRequest(method, url, listener, errorListener) {
    public override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["userHandle"] = userHandle
        return params
    }
}
