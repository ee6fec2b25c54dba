/*
 * POST request for the Facebook card login, queued by AppManager$29$1. It carries the Facebook
 * user id and access token given at construction, plus the user id read from SPUtils at send time,
 * mode "facebook" and platform "Android".
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppManager$32 extends StringRequest {
    /**
     * The id field of the Graph API profile reply.
     */
    public final String fbSocialId;
    public final String accessToken;

    public AppManager$32(AppManager appManager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String fbSocialId, String accessToken) {
        super(method, url, listener, errorListener);
        this.fbSocialId = fbSocialId;
        this.accessToken = accessToken;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", SPUtils.getUserId());
        hashMap.put("mode", "facebook");
        hashMap.put("fbSocialId", this.fbSocialId);
        hashMap.put("accessToken", this.accessToken);
        hashMap.put("platform", "Android");
        return hashMap;
    }
}
