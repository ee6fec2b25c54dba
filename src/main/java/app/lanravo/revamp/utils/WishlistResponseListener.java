/*
 * On each successful wishlist response, broadcasts the stored geo note id and status through
 * NotificationCenter without reading the response body.
 */
package app.lanravo.revamp.utils;

import app.lanravo.util.broadcast.NotificationCenter;

import com.android.volley.Response;

public class WishlistResponseListener implements Response.Listener<String> {

    public final String geoNoteId;
    public final String status;

    public WishlistResponseListener(TrailPostManagers trailPostManagers, String geoNoteId, String status) {
        this.geoNoteId = geoNoteId;
        this.status = status;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Any exception from the broadcast is caught and dropped here, so it never propagates
            // out of onResponse.
            NotificationCenter.sendTryoutResponse(geoNoteId, status);
        } catch (Exception e) {
        }
    }
}
