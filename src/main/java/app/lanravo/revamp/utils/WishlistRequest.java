/*
 * Volley string request whose form parameters are the current user id and the geo note id and
 * status given at construction.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class WishlistRequest extends StringRequest {

    public final String geoNoteId;
    public final String status;

    public WishlistRequest(TrailPostManagers trailPostManagers, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String geoNoteId, String status) {
        super(method, url, listener, errorListener);
        this.geoNoteId = geoNoteId;
        this.status = status;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map per call means the user id comes from SPUtils when Volley builds the body, so
        // a change made after the request was created is still sent.
        HashMap<String, String> params = new HashMap<>();

        params.put("userId", SPUtils.getUserId());
        params.put("geoNoteId", geoNoteId);
        params.put("status", status);


        params.toString();

        return params;
    }
}
