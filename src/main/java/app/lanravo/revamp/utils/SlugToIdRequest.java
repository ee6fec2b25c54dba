/*
 * Volley string request that sends the stored slug and type, plus the current user id, as its form
 * parameters.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class SlugToIdRequest extends  StringRequest{

    public final String slug;
    public final String type;
    public SlugToIdRequest(TrailPostManagers taleDetailPresenter, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String slug, String type) {
        super(method, url, listener, errorListener);
        this.slug = slug;
        this.type = type;
    }

    @Override
    public Map<String, String> getParams() {
        // The map is built fresh on each call, so the user id is read from SPUtils when Volley
        // asks for params, not when the request is created.
        HashMap<String, String> params = new HashMap<>();

        params.put("userId", SPUtils.getUserId());
        params.put("slug", slug);
        params.put("type", type);

        return params;
    }
}
