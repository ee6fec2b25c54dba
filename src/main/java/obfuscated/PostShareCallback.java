/*
 * Retrofit callback for a share request. On a successful, non-blank reply it reads status and
 * message from the JSON through LoginManager. A true status shows the activity's share progress
 * layout and starts a DownloadFileFromURL task for the trail share URL on AsyncTask's thread pool;
 * any other status shows the activity's error dialog with the server message. Every path dismisses
 * the loading dialog, and the listener must be a PostShareActivity because both branches cast to
 * it.
 */
package obfuscated;

import android.os.AsyncTask;
import android.view.View;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.dump.services.asynctask.DownloadFileFromURL;
import app.lanravo.ui.activities.PostShareActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostShareCallback implements Callback<ResponseBody> {
    public final ShareLinkManager.ShareLinkCallback listener;

    public PostShareCallback(ShareLinkManager.ShareLinkCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body != null) {
                try {
                    String json = ((ResponseBody) body).string();
                    if (ChatExtensionsKt.isNonBlankString(json)) {
                        AppUtils2.dismissLoadingDialog();
                        String status = LoginManager.getStatus(json);
                        String message = LoginManager.getMessage(json);
                        // Boolean.parseBoolean is true only for "true", ignoring case, so "false",
                        // "1" or null all take the error branch.
                        if (Boolean.parseBoolean(status)) {
                            PostShareActivity shareContext = (PostShareActivity) this.listener;
                            // The task is kept in the activity's shareTask, and the one-element
                            // array passes the share URL as its only execute argument.
                            shareContext.shareProgressLayout.setVisibility(View.VISIBLE);
                            (shareContext.shareTask = new DownloadFileFromURL(shareContext, shareContext, shareContext.trailId, shareContext.shareMode, shareContext.circularProgressBar, shareContext.textIndicator))
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{shareContext.trailShareUrl});
                        } else {
                            ((PostShareActivity) this.listener).showShareErrorDialog(message);
                        }
                    } else {
                        AppUtils2.dismissLoadingDialog();
                    }
                } catch (Exception e) {
                    AppUtils2.dismissLoadingDialog();
                }
            } else {
                AppUtils2.dismissLoadingDialog();
            }
        } else {
            AppUtils2.dismissLoadingDialog();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        AppUtils2.dismissLoadingDialog();
    }
}
