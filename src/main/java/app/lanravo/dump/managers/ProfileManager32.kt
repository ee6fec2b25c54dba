/*
 * Form POST request sending the given userId with the device id from the manager's preferences,
 * read when getParams runs. It keeps the manager reference for that lookup.
 */
package app.lanravo.dump.managers

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class ProfileManager32(val manager: ProfileManager, method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener, val userId: String) : StringRequest(method, url, listener, errorListener) {
    public override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["userId"] = userId
        params["deviceId"] = manager.preferences.getDeviceId()
        return params
    }
}
