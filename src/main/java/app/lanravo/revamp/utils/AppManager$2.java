/*
 * Error listener paired with the server config request; it ignores every Volley error, so
 * previously stored config stays as it was.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppManager$2 implements Response.ErrorListener {

    public AppManager$2(AppManager appManager) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
