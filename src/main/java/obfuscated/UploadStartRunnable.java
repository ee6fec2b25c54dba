/*
 * When run, starts the upload service with the model if the service is not running. Otherwise it
 * cancels the fragment's pending upload runnable on the fragment's handler.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;

import app.lanravo.revamp.fragment.UploadFragment;
import app.lanravo.revamp.services.UploadIntentService;

import co.selravo.video.model.UploadModel;

public final class UploadStartRunnable
        implements Runnable {
    public UploadStartRunnable(UploadFragment uploadFragment, UploadModel uploadModel) {
        this.fragment = uploadFragment;
        this.model = uploadModel;
    }

    @Override
    public final void run() {
        if (!AppUtils2.isServiceRunning(UploadIntentService.class)) {
            Context context = fragment.getActivity();
            // Starting is skipped when the fragment has no activity, so that run does nothing.
            if (fragment.getActivity() != null) {
                Intent intent = new Intent(context, UploadIntentService.class);
                // The same model is sent under both extra keys.
                intent.putExtra("upload_model", model);
                intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", model);
                context.startService(intent);
            }
        } else {
            fragment.uploadHandler.removeCallbacks(fragment.uploadRunnable);
        }
    }

    public final UploadFragment fragment;
    public final UploadModel model;
}
