package app.lanravo.dump.managers

import com.android.volley.Response
import com.android.volley.VolleyError

class LanraVoManagers38(managers: LanraVoManagers) : Response.ErrorListener {
    /**
     * A failed suggestion fetch shows nothing.
     */
    override fun onErrorResponse(error: VolleyError) {}
}
