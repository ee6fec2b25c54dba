/*
 * Error listener for the invite request; on any Volley error it only closes the progress dialog
 * and shows no message.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppManager$27 implements Response.ErrorListener {

    public AppManager$27(AppManager appManager) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Utils.dismissProgressDialog();
    }
}
