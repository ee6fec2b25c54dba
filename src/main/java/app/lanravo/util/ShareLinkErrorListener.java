/*
 * Volley error callback for the share-link request; it only closes the progress dialog that
 * requestShareLink opened.
 */
package app.lanravo.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ShareLinkErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Utils.dismissProgressDialog();
    }
}
