/*
 * Sends two kinds of POST request through the shared Volley queue. createShareLink can show a
 * progress dialog, posts the Share's fields, and hands the reply to ShareLinkResponseListener,
 * which updates the Share and reports to the DynamicLinkReceiver; on a network error,
 * ShareLinkErrorListener only dismisses the dialog. notifyVideoStatus posts the user and trail ids
 * and reports either success or a failure message to a TrailVideoStatus.
 */
package app.lanravo.dump.managers;

import android.content.Context;

import app.lanravo.revamp.model.beans.Share;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppDynamicManagerLinks {
    /**
     * Read only by createShareLink, to show the progress dialog.
     */
    public Context context;

    public AppDynamicManagerLinks(Context appContext) {
        context = appContext;
    }

    public void createShareLink(final String referencePath, final Share share, final DynamicLinkReceiver listener, final boolean showProgress) {

        if (showProgress)
            Utils.showProgressDialog(context);

        // The POST body comes from ShareLinkRequest.getParams, which reads share when Volley sends
        // the request, not at this point.
        ShareLinkRequest getRequest = new ShareLinkRequest(this, Request.Method.POST, "https://backend.example/expresso/appShareLink.php",
                new ShareLinkResponseListener(this, share, listener, referencePath),
                new ShareLinkErrorListener(this), share);

        // Both requests in this class use the tag "store_share_link", so cancelling that tag in
        // the queue cancels either kind.
        VolleyController.getInstance().addToRequestQueue(getRequest, "store_share_link");

    }

    public void notifyVideoStatus(final String trailId, final TrailVideoStatus listener) {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://backend.example/expresso/notifyVideoStatus.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {
                            // An empty response or a parse error dismisses the dialog and
                            // calls onFailure2.
                            if (StringUtils.isValid(response)) {

                                Utils.dismissProgressDialog();

                                String status = LoginManager.getStatus(response);

                                String message = LoginManager.getMessage(response);

                                // parseBoolean returns true only for "true", ignoring case. A
                                // missing status (null) or any other value goes to onFailure2 with
                                // the server's message, which may itself be null.
                                if (Boolean.parseBoolean(status)) {
                                    listener.onSuccess();

                                } else {
                                    listener.onFailure2(message);
                                }
                            } else {
                                Utils.dismissProgressDialog();
                                listener.onFailure2(null);
                            }
                        } catch (Exception e) {
                            Utils.dismissProgressDialog();
                            listener.onFailure2(e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Utils.dismissProgressDialog();
                        listener.onFailure2(error.getMessage());
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The user id is read from SPUtils each time Volley builds the body, not when
                // notifyVideoStatus was called.
                params.put("userId", SPUtils.getUserId());
                params.put("trailId", trailId);
                return params;
            }
        };

        VolleyController.getInstance().addToRequestQueue(stringRequest, "store_share_link");
    }

    public interface DynamicLinkReceiver {
        void onLinkCreated(String referencePath, Share share);
    }

    /**
     * onFailure2 may receive null: for an empty response, for a reply with no message field, or
     * for an error that carries no message.
     */
    public interface TrailVideoStatus {
        void onSuccess();

        void onFailure2(String message);
    }
}
