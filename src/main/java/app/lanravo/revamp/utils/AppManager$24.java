package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Clears the spinner when the notification share request fails; no message is shown.
 */
public class AppManager$24 implements Response.ErrorListener {

    public AppManager$24(AppManager appManager) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Utils.dismissProgressDialog();
    }
}
