package app.lanravo.dump.managers;

import app.lanravo.revamp.utils.SPUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches posts by their ids for the micro feed (expresso/fetchAllPostById.php): the user, the ids and the
 * coordinates the distances are measured from, under the keys the places screen sends them with.
 */
public class LanraVoManagers$54 extends StringRequest {
    public final LanraVoManagers managers;
    public final String postIds;
    public final String latitude;
    public final String longitude;

    public LanraVoManagers$54(LanraVoManagers managers, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String postIds, String latitude, String longitude) {
        super(method, url, listener, errorListener);
        this.managers = managers;
        this.postIds = postIds;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.getUserId());
        params.put("lanraVoId", postIds);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        return params;
    }
}
