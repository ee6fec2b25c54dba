/*
 * Volley error callback that turns every failed slug lookup into SlugListener.onSlugFailed,
 * whatever the error was.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SlugErrorListener implements Response.ErrorListener {

    public final TrailPostManagers.SlugListener listener;
    public SlugErrorListener(TrailPostManagers trailPostManagers, TrailPostManagers.SlugListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onSlugFailed();
    }
}
