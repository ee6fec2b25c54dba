/*
 * Volley POST request for a trail share started from a notification. Volley calls getParams when
 * it builds the form body, so the user id is read from SPUtils at send time, while trailId is
 * fixed at construction. It also sends source "notification" and the fixed values ios=1 and
 * version=2.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppManager$25 extends StringRequest {
    public final String trailId;

    public AppManager$25(AppManager appManager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String trailId) {
        super(method, url, listener, errorListener);
        this.trailId = trailId;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", SPUtils.getUserId());
        hashMap.put("trailId", this.trailId);
        hashMap.put("source", "notification");
        hashMap.put("ios", "1");
        hashMap.put("version", "2");
        return hashMap;
    }
}
