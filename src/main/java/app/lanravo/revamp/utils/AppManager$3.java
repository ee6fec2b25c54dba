/*
 * POST request for the server config whose single form field, userId, is read from SPUtils when
 * Volley builds the body. AppManager.initialize sends it with AppManager$1 and AppManager$2 as its
 * listeners.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppManager$3 extends StringRequest {

    public AppManager$3(AppManager appManager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", SPUtils.getUserId());
        return hashMap;
    }
}
