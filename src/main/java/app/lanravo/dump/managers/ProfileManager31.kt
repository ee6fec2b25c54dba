/*
 * Volley error listener that discards the error without touching any dialog or callback.
 */
package app.lanravo.dump.managers

import com.android.volley.Response
import com.android.volley.VolleyError

class ProfileManager31(manager: ProfileManager) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {}
}
