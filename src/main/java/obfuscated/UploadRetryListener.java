/*
 * On click, restarts a feed's upload through UploadIntentService when the device has a network
 * connection. Without one, it shows the no-internet toast instead.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.services.UploadIntentService;
import app.selravo.R;

import co.selravo.video.model.UploadModel;

public final class UploadRetryListener implements View.OnClickListener {
   public final Feed feed;

   public UploadRetryListener(Feed feed) {
      this.feed = feed;
   }

   @Override
   public final void onClick(View view) {
      if (NetUtil.isNetworkAvailable(Selravo.getContext())) {
         UploadModel uploadModel = this.feed.getUploadInfo().getUploadModelForRetry();
         // The service starts only when a retry model exists, its video path passes isValidFile
         // and the service is not already running. Otherwise the click does nothing. The same
         // model is put under both extra keys.
         if (uploadModel != null && ToastUtils.isValidFile(uploadModel.videoPath) && !AppUtils2.isServiceRunning(UploadIntentService.class)) {
            Intent intent = new Intent(Selravo.getContext(), UploadIntentService.class);
            intent.putExtra("upload_model", uploadModel);
            intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
            Selravo.getContext().startService(intent);
         }
      } else {
         ToastUtils.showToast(Selravo.getContext(), ToastUtils.getString(R.string.no_internet_connection), false, false);
      }

   }

}
