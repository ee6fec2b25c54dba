/*
 * Volley error listener that ignores every wishlist request failure, reporting nothing and
 * changing no state.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WishlistErrorListener implements Response.ErrorListener {

    public WishlistErrorListener(TrailPostManagers trailPostManagers) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
