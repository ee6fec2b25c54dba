/*
 * Volley POST for a profile share link: the body built in getParams holds the profile's userId,
 * the viewer's id from SPUtils and two fixed fields. requestShareLink creates it with
 * ShareLinkResponseListener and ShareLinkErrorListener as its callbacks.
 */
package app.lanravo.util;

import app.lanravo.revamp.utils.SPUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class ShareLinkRequest extends StringRequest {
    public final String userId;
    public ShareLinkRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String userId) {
        super(method, url, listener, errorListener);
        this.userId = userId;
    }
    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("viewerId", SPUtils.getUserId());
        params.put("ios", "1");
        params.put("type", "user");
        return params;
    }
}
