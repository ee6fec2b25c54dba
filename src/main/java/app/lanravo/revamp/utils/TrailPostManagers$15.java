/*
 * POST request for the slug lookup whose form body carries the current user id, the slug and the
 * type. Volley calls getParams when it builds the body, so the user id is read from SPUtils at
 * send time, not at construction.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class TrailPostManagers$15 extends StringRequest
{
    public final String slug;
    public final String type;
    
    public TrailPostManagers$15(final TrailPostManagers trailPostManagers, final int n, final String s, final Response.Listener listener, final Response.ErrorListener errorListener, final String slug, final String type) {
        super(n, s, (Response.Listener<String>)listener, errorListener);
        this.slug = slug;
        this.type = type;
    }
    
    @Override
    public Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userId", SPUtils.getUserId());
        hashMap.put("slug", this.slug);
        hashMap.put("type", this.type);
        return hashMap;
    }
}
