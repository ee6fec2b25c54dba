/*
 * Form POST request carrying the logged-in user's id and three answers, answer1 to answer3, sent
 * exactly as given. The user id is read from SPUtils when getParams builds the body, not when the
 * request is created.
 */
package app.lanravo.dump.managers

import app.lanravo.revamp.utils.SPUtils

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class ProfileManager22(manager: ProfileManager, method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener, val answer1: String, val answer2: String, val answer3: String) : StringRequest(method, url, listener, errorListener) {
    public override fun getParams(): Map<String, String>? {
        val params = HashMap<String, String>()
        params["userId"] = SPUtils.getUserId()
        params["answer1"] = answer1
        params["answer2"] = answer2
        params["answer3"] = answer3
        return params
    }
}
