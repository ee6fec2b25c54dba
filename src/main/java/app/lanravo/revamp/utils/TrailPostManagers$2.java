/*
 * Error callback of the wish-list request; it does nothing, so a failed update produces no
 * broadcast or message.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TrailPostManagers$2 implements Response.ErrorListener
{
    public TrailPostManagers$2(final TrailPostManagers trailPostManagers) {
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
    }
}
