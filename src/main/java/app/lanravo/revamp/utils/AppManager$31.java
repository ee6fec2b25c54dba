/*
 * Error listener for the Facebook card login request; on any Volley error it only closes the
 * progress dialog that was opened before queuing.
 */
package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppManager$31 implements Response.ErrorListener {

    public AppManager$31(AppManager appManager) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Utils.dismissProgressDialog();
    }
}
