/*
 * Form POST request sending the target userId and the logged-in user's id as viewerUserId, the
 * same pair loadUserProfile sends. The viewer id is read from SPUtils when getParams builds the
 * body.
 */
package app.lanravo.dump.managers

import app.lanravo.revamp.utils.SPUtils

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class ProfileManager7(manager: ProfileManager, method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener, val userId: String) : StringRequest(method, url, listener, errorListener) {
    public override fun getParams(): Map<String, String>? {
        val params = HashMap<String, String>()
        params["userId"] = userId
        params["viewerUserId"] = SPUtils.getUserId()
        return params
    }
}
