/*
 * POST request for invites whose only form field is inviterId. The value comes from
 * SPUtils.getUserId each time Volley asks for the params, so the user id current at send time is
 * used.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppManager$28 extends StringRequest {

    public AppManager$28(AppManager appManager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("inviterId", SPUtils.getUserId());
        return hashMap;
    }
}
