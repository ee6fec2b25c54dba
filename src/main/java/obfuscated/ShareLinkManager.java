/*
 * Requests a share link from the backend. The constructor builds a FormPostApi client.
 * generateShareLink shows a progress dialog, turns the Share's fields into form parameters and
 * posts them asynchronously, leaving the reply to a ShareUploadCallback that also receives the
 * share, the caller's callback and the url.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.model.beans.Share;
import app.lanravo.revamp.model.rest.ApiClient;

import java.util.HashMap;

public final class ShareLinkManager {
    public FormPostApi apiService;
    public Context context;

    public ShareLinkManager(Context context) {
        this.context = context;
        apiService = ApiClient.newClient("https://api.example/").create(FormPostApi.class);
    }

    public final void generateShareLink(String url, Share shareObject, final ShareLinkCallback shareLinkCallback) {
        AppUtils2.showProgressDialog(context);
        HashMap<String, String> shareParams = new HashMap<>();
        shareParams.put("source", shareObject.source);
        shareParams.put("medium", shareObject.medium);
        shareParams.put("campaign", shareObject.campaign);
        shareParams.put("referrer", shareObject.referrerId);
        shareParams.put("target", shareObject.target);
        shareParams.put("contentId", shareObject.contentId);

        apiService.postForm("https://api.example/expresso/appShareLink.php", shareParams)
                .enqueue(new ShareUploadCallback(shareObject, shareLinkCallback, url));
    }

    /**
     * Both nested interfaces declare no methods and serve only as types.
     */
    public interface ShareLinkResult {
    }

    public interface ShareLinkCallback {
    }

}
