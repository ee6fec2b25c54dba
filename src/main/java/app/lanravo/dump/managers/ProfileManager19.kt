/*
 * Form POST request sending the logged-in user's id, the new userName and the fixed apiType
 * updateUserName. The user id is read when getParams builds the body.
 */
package app.lanravo.dump.managers

import app.lanravo.revamp.utils.SPUtils

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class ProfileManager19(manager: ProfileManager, method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener, val userName: String) : StringRequest(method, url, listener, errorListener) {
    public override fun getParams(): Map<String, String>? {
        val params = HashMap<String, String>()
        params["userId"] = SPUtils.getUserId()
        params["userName"] = userName
        params["apiType"] = "updateUserName"
        return params
    }
}
