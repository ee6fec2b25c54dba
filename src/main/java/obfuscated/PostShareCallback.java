package obfuscated;

import android.os.AsyncTask;

import app.lanravo.ui.activities.PostShareActivity;

/**
 * Handles the share request response and, on a true status, starts the share link task.
 */
public final class PostShareCallback implements ApiCallback<ResponseBody> {
    public final PostShareRequest.Listener listener;

    public PostShareCallback(PostShareRequest.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call2<ResponseBody> call, ApiResponse<ResponseBody> response) {
        if (response.isSuccessful()) {
            Object body = response.body;
            if (body != null) {
                try {
                    // Exceptions thrown below, including a listener that is not a
                    // PostShareActivity, are caught and dismiss the loading dialog.
                    String json = ((ResponseBody) body).string();
                    if (ChatExtensionsKt.isNonBlankString(json)) {
                        // The loading dialog closes before the status check, so both the success
                        // and error paths start with it dismissed.
                        AppUtils2.dismissLoadingDialog();
                        String status = StringUtils.getStatus(json);
                        String message = StringUtils.getMessage(json);
                        // The status is true only when it reads "true", ignoring case.
                        if (Boolean.parseBoolean(status)) {
                            PostShareActivity shareContext = (PostShareActivity) this.listener;
                            // 0 is View.VISIBLE.
                            shareContext.shareProgress.setVisibility(0);
                            (shareContext.circularShareTask = new ShareLinkAndroid(shareContext, shareContext, shareContext.trailId, shareContext.shareMode, shareContext.shareData, shareContext.shareExtras))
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
            }
        }
    }

    @Override
    public void onFailure(Call2<ResponseBody> call, Throwable t) {
        AppUtils2.dismissLoadingDialog();
    }
}
