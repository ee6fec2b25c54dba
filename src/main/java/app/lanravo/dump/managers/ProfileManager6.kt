/*
 * Volley error listener whose handler is empty, so failures produce no callback.
 */
package app.lanravo.dump.managers

import com.android.volley.Response
import com.android.volley.VolleyError

class ProfileManager6(manager: ProfileManager) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {}
}
