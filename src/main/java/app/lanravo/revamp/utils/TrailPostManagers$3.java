/*
 * POST request for the wish-list update whose form body carries the current user id and the geo
 * note id and status it was built with. Volley calls getParams while building the body, so the
 * user id reflects SPUtils at send time.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class TrailPostManagers$3 extends StringRequest
{
    public final String geoNoteId;
    public final String status;
    
    public TrailPostManagers$3(final TrailPostManagers trailPostManagers, final int n, final String s, final Response.Listener listener, final Response.ErrorListener errorListener, final String geoNoteId, final String status) {
        super(n, s, (Response.Listener<String>)listener, errorListener);
        this.geoNoteId = geoNoteId;
        this.status = status;
    }
    
    @Override
    public Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userId", SPUtils.getUserId());
        hashMap.put("geoNoteId", this.geoNoteId);
        hashMap.put("status", this.status);
        hashMap.toString();
        return hashMap;
    }
}
