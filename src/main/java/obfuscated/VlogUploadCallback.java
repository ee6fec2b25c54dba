/*
 * Handles the response to a vlog upload. A successful response with a body is read, the progress
 * is dismissed, a vlog_updated toast is shown and, inside CreateNewTrailActivity, the screen goes
 * back. A transport failure also dismisses the progress and goes back there.
 */
package obfuscated;

import android.app.Activity;
import android.content.Context;

import app.lanravo.ui.activities.CreateNewTrailActivity;
import app.selravo.R;

public final class VlogUploadCallback implements ApiCallback<ResponseBody> {
 public final Activity activity;
 public VlogUploadCallback(Activity context) {
  this.activity = context;
 }

 @Override
 public final void onResponse(Call2<ResponseBody> call, ApiResponse<ResponseBody> r) {
  // A non-successful response or a null body only dismisses the progress.
  if (!r.isSuccessful() || r.body == null) {
   AppUtils2.dismissProgress();
  }
  if (r.isSuccessful()) {
   ResponseBody body = r.body;
   if (body != null) {
    try {
     // Reading the body can throw; the catch then only dismisses the progress, skipping the toast
     // and back navigation.
     body.string();
     AppUtils2.dismissProgress();
     Context context = this.activity;
     ToastUtils.showToast(context, context.getString(R.string.vlog_updated), false, false);
     Activity activity = this.activity;
     if (activity instanceof CreateNewTrailActivity) {
      activity.onBackPressed();
     }
    } catch (Exception ex) {
     AppUtils2.dismissProgress();
    }
   }
  }

 }

 @Override
 public final void onFailure(Call2<ResponseBody> call, Throwable throwable) {
  AppUtils2.dismissProgress();
  Activity activity = this.activity;
  // Unlike an unsuccessful response, a failed call also leaves CreateNewTrailActivity.
  if (activity instanceof CreateNewTrailActivity) {
   activity.onBackPressed();
  }

 }
}
