package app.lanravo.dump.managers;

import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.utils.SPUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes a trail of the user's own post (PostUtils' delete confirmation): the user and the trail's id, the keys
 * expresso/deleteTrail.php reads (as TrailApi.deleteTrail2 sends them).
 */
public class LanraVoManagers$27 extends StringRequest {
    public final LanraVoManagers managers;
    public final Trail trail;

    public LanraVoManagers$27(LanraVoManagers managers, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, Trail trail) {
        super(method, url, listener, errorListener);
        this.managers = managers;
        this.trail = trail;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.getUserId());
        params.put("trailId", trail.getTrailId());
        return params;
    }
}
