/*
 * String request for the search whose parameters carry the stored user id, the given coordinates
 * and a fixed version "4"; Volley reads them when it builds a request body.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.utils.SPUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class SearchManager$3 extends StringRequest {
    public final double[] location;

    public SearchManager$3(SearchManager manager, int method, String url, Response.Listener listener,
            Response.ErrorListener errorListener, double[] location) {
        super(method, url, listener, errorListener);
        this.location = location;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.getUserId());
        // location needs at least two entries, latitude at index 0 and longitude at index 1;
        // appending "" turns 12.5 into "12.5".
        params.put("latitude", this.location[0] + "");
        params.put("longitude", this.location[1] + "");
        params.put("version", "4");
        return params;
    }
}
