/*
 * Error listener for the interest categories request. On a Volley error it shows the error state
 * when the manager's context is an InterestActivity, and does nothing for other contexts.
 */
package app.lanravo.revamp.utils;

import app.lanravo.ui.activities.InterestActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppManager$8 implements Response.ErrorListener {
    public final AppManager manager;

    public AppManager$8(AppManager appManager) {
        this.manager = appManager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (this.manager.context instanceof InterestActivity) {
            ((InterestActivity) this.manager.context).showErrorState();
        }
    }
}
