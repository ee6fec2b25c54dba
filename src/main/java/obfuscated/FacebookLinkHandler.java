/*
 * Handles a fetched app link. It records in preferences that the launch came from such a link,
 * stores the link-click id query parameter when it is present and non-empty, then releases the
 * queue's wait lock and resumes processing.
 */
package obfuscated;

import android.net.Uri;
import android.text.TextUtils;

public final class FacebookLinkHandler implements AppLinkCallback {
    public final AdsManager owner;

    public final void onAppLinkFetched(String str) {
        String str2;
        this.owner.prefHelper.editor.putBoolean("bnc_triggered_by_fb_app_link", true).apply();
        if (!(str == null || (str2 = Uri.parse(str).getQueryParameter(BnLinkEvent.LinkClickID.getKey())) == null)) {
            if (!TextUtils.isEmpty(str2)) {
                this.owner.prefHelper.setLinkClickId(str2);
            }
        }
        // Unlocking also happens when the link is null or has no id, so the queue does not stay
        // held by this lock.
        this.owner.requestQueue.unlockWait(QueuedRequest.WaitLock.FB_APP_LINK_WAIT_LOCK);
        this.owner.processQueue();
    }

    public FacebookLinkHandler(AdsManager adsManager) {
        this.owner = adsManager;
    }
}
