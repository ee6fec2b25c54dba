package app.lanravo.dump.managers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The posts of one trail list for the legacy trail screen (TrailListActivity.fetchTrails): the user, the trail
 * list and the saved location, as the other location requests of these managers send them.
 */
public class TrailsRequest extends StringRequest {
    public final LanraVoManagers managers;
    public final String userId, trailListId, latitude, longitude;

    public TrailsRequest(LanraVoManagers managers, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String userId, String trailListId, String latitude, String longitude) {
        super(method, url, listener, errorListener);
        this.managers = managers;
        this.userId = userId;
        this.trailListId = trailListId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("trailListId", trailListId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        return params;
    }
}
