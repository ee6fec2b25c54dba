package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors from the notification share request are ignored, with no feedback shown.
 */
public class AppManager$24 implements Response.ErrorListener {

    public AppManager$24(AppManager appManager) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
