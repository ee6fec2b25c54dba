/*
 * POST request whose form fields are the user id, read from SPUtils when Volley builds the body,
 * and a fixed version of 2. The caller supplies the response and error listeners.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppManager$9 extends StringRequest {

    public AppManager$9(AppManager appManager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", SPUtils.getUserId());
        hashMap.put("version", "2");
        return hashMap;
    }
}
