/*
 * Handles the share-link server reply. It first dismisses the progress dialog. When the JSON
 * status equals "Success" (ignoring case) and appShareLinkId passes StringUtils.isValid, it stores
 * that id in the Share's source field and calls onLinkCreated with the reference path. Every other
 * outcome only dismisses the dialog again and reports nothing.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.model.beans.Share;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;

import com.android.volley.Response;

import org.json.JSONObject;

public class ShareLinkResponseListener implements Response.Listener<String>
    {
        public final AppDynamicManagerLinks.DynamicLinkReceiver listener;
        public final String referencePath;
        public final Share share;

        @Override
        public void onResponse(String s)
        {
            Utils.dismissProgressDialog();
            try
            {
                // If status is missing, getStatus returns null and the equalsIgnoreCase call
                // throws; the catch below then handles that like any other failure.
                if (StringUtils.isValid(s) && LoginManager.getStatus(s).equalsIgnoreCase("Success"))
                {
                    String s1 = (new JSONObject(s)).getString("appShareLinkId");
                    if (StringUtils.isValid(s1))
                    {
                        // The Share passed to createShareLink is changed in place, so the caller's
                        // object carries the new source as well.
                        share.source = s1;
                        listener.onLinkCreated(referencePath, share);
                        return;
                    } else
                    {
                        Utils.dismissProgressDialog();
                        return;
                    }
                }
                Utils.dismissProgressDialog();
                return;
            }
            catch (Exception exception)
            {
                Utils.dismissProgressDialog();
            }
        }

        public ShareLinkResponseListener(AppDynamicManagerLinks links, Share share1,
                AppDynamicManagerLinks.DynamicLinkReceiver dynamiclinkreceiver, String s)
        {
            share = share1;
            listener = dynamiclinkreceiver;
            referencePath = s;
        }
}
