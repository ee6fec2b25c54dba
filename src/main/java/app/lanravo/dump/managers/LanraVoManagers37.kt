package app.lanravo.dump.managers

import app.lanravo.revamp.utils.Utils
import app.lanravo.util.api.UserListParser

import com.android.volley.Response

import org.json.JSONObject

/**
 * Handles the follow-suggestion reply: the suggested users are offered in the suggest-people
 * dialog. A failed status, an empty list or an unreadable reply shows nothing.
 */
class LanraVoManagers37(val managers: LanraVoManagers) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        try {
            val users = UserListParser().parseUsers(JSONObject(response ?: return))
            if (users.size > 0 && !Utils.isSuggestDialogShowing())
                Utils.showSuggestPeopleDialog(users, managers.context)
        } catch (ex: Exception) {
        }
    }
}
