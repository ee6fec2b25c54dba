/*
 * A POST StringRequest whose form body carries six fields of a Share. The values are read from the
 * stored share whenever Volley asks for the parameters, so changes to share before sending are
 * included.
 */
package app.lanravo.dump.managers;

import app.lanravo.revamp.model.beans.Share;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ShareLinkRequest extends StringRequest
    {
        public final Share share;

        @Override
        public Map<String, String> getParams()
        {
            HashMap<String, String> hashmap = new HashMap<>();
            hashmap.put("source", share.source);
            hashmap.put("medium", share.medium);
            hashmap.put("campaign", share.campaign);
            hashmap.put("referrer", share.referrerId);
            hashmap.put("target", share.target);
            hashmap.put("contentId", share.contentId);
            return hashmap;
        }

        /**
         * i is the HTTP method and s is the URL; the links argument is not stored.
         */
        public ShareLinkRequest(AppDynamicManagerLinks links, int i, String s, Response.Listener<String> listener,
                Response.ErrorListener errorlistener, Share share1)
        {
            super(i, s, listener, errorlistener);
            share = share1;
        }
}
