/*
 * Dismisses the progress dialog when the share-link request fails; the DynamicLinkReceiver is not
 * called on this path.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.utils.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ShareLinkErrorListener implements Response.ErrorListener
    {
        @Override
        public void onErrorResponse(VolleyError volleyerror)
        {
            Utils.dismissProgressDialog();
        }

        public ShareLinkErrorListener(AppDynamicManagerLinks links)
        {
        }
}
