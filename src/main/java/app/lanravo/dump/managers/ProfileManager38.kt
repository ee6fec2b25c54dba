/*
 * Form POST request sending the logged-in user's id from SPUtils and the id of the given
 * SelravoCard as cardId. Both values are read when getParams builds the body, not at construction.
 */
package app.lanravo.dump.managers

import app.lanravo.revamp.model.beans.SelravoCard
import app.lanravo.revamp.utils.SPUtils

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class ProfileManager38(manager: ProfileManager, method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener, val card: SelravoCard) : StringRequest(method, url, listener, errorListener) {
    public override fun getParams(): Map<String, String>? {
        val params = HashMap<String, String>()
        params["userId"] = SPUtils.getUserId()
        params["cardId"] = card.id
        return params
    }
}
