/*
 * Volley response listener that ignores the reply body entirely.
 */
package app.lanravo.dump.managers

import com.android.volley.Response

class ProfileManager36(manager: ProfileManager) : Response.Listener<String> {
    override fun onResponse(response: String?) {}
}
