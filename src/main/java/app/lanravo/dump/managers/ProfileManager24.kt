/*
 * Parses the reply with parseUsers and passes the list to the host UsersListActivity. A malformed
 * body, or a context of another type, throws inside the try and the reply is ignored.
 */
package app.lanravo.dump.managers

import app.lanravo.ui.activities.UsersListActivity
import app.lanravo.util.api.UserListParser

import com.android.volley.Response

import org.json.JSONObject

class ProfileManager24(val manager: ProfileManager) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        try {
            val jo = JSONObject(response)
            val list = UserListParser().parseUsers(jo)
            (manager.context as UsersListActivity).showUsers(list)
        } catch (e: Exception) {
        }

    }
}
