/*
 * Turns a network failure of the trail posts request into hiding the screen's loader. The error
 * itself is not read, and nothing is retried.
 */
package app.lanravo.dump.managers;

import app.lanravo.ui.interfaces.PostPagination;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A TrailsRequest that failed on the network: the screen stops loading.
 */
public class TrailsErrorListener implements Response.ErrorListener {
    public final LanraVoManagers managers;
    public final PostPagination pagination;

    public TrailsErrorListener(LanraVoManagers managers, PostPagination pagination) {
        this.managers = managers;
        this.pagination = pagination;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No message is shown, and the list keeps what it showed before the failed page.
        pagination.hideLoading();
    }
}
