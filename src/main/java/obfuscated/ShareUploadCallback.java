/*
 * Retrofit callback for a share-link request. A body whose status reads "Success" and which holds
 * a non-blank appShareLinkId has that id stored as the share's source, and the share is handed to
 * the post-share activity. Other outcomes after the early return close the loading dialog.
 */
package obfuscated;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.revamp.model.beans.Share;
import app.lanravo.ui.activities.PostShareActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareUploadCallback implements Callback<ResponseBody> {

    public final Share share;
    public final String sourceText;
    public final ShareLinkManager.ShareLinkCallback callback;

    public ShareUploadCallback(Share share, ShareLinkManager.ShareLinkCallback callback, String sourceText) {
        this.share = share;
        this.callback = callback;
        this.sourceText = sourceText;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A failed HTTP status or a null body returns here, before the loading dialog is touched.
        if (!response.isSuccessful() || response.body() == null) return;

        // The dialog is closed before parsing, so the later closes on error paths repeat this
        // call.
        AppUtils2.dismissLoadingDialog();
        try {
            // The body can be read only once, and I/O or JSON errors go to the catch below.
            String result = response.body().string();

            if (!ChatExtensionsKt.isNonBlankString(result)) {
                AppUtils2.dismissLoadingDialog();
                return;
            }

            String formatted = LoginManager.getStatus(result);
            if (formatted.equalsIgnoreCase("Success")) {
                // getString throws JSONException when the key is missing, which the catch turns
                // into another dialog close.
                String link = new JSONObject(result).getString("appShareLinkId");
                if (ChatExtensionsKt.isNonBlankString(link)) {
                    // The callback must be a PostShareActivity; a ClassCastException is also
                    // caught below.
                    share.source = link;
                    ((PostShareActivity) callback).handleShareResult(share);
                } else {
                    AppUtils2.dismissLoadingDialog();
                }
            } else {
                AppUtils2.dismissLoadingDialog();
            }
        } catch (Exception e) {
            AppUtils2.dismissLoadingDialog();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A transport failure only closes the loading dialog.
        AppUtils2.dismissLoadingDialog();
    }
}
