/*
 * Volley error listener that only dismisses the progress dialog; the manager argument is not
 * stored.
 */
package app.lanravo.dump.managers

import app.lanravo.revamp.utils.Utils

import com.android.volley.Response
import com.android.volley.VolleyError

class ProfileManager18(manager: ProfileManager) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Utils.dismissProgressDialog()
    }
}
