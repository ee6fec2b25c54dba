package obfuscated;

import android.app.ProgressDialog;
import android.content.Intent;

import app.lanravo.R;
import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.util.Utils;

import com.daasuu.gpuv.composer.GPUMp4Composer;

/**
 * Follows the filtered video's composition (ApplyFilterClickListener): the dialog shows the share written;
 * at the end the post's media becomes the new file and goes back to the caller under result code 3435 (as the
 * unfiltered post does); a failure closes the dialog with an error and keeps the screen open.
 */
public final class FilterProgressListener implements GPUMp4Composer.Listener {
    public final ProgressDialog dialog;
    public final ApplyFilterActivity activity;
    public final String outputPath;

    public FilterProgressListener(ProgressDialog dialog, ApplyFilterActivity activity, String outputPath) {
        this.dialog = dialog;
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public final void onProgress(double progress) {
        activity.runOnUiThread(() -> dialog.setProgress((int) (progress * 100)));
    }

    @Override
    public final void onCompleted() {
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            LanraVo lanraVo = activity.lanraVo;
            lanraVo.file = outputPath;
            Intent intent = new Intent();
            intent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
            activity.setResult(3435, intent);
            activity.finish();
        });
    }

    @Override
    public final void a(Exception exception) {
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            Utils.showCustomToast(activity, activity.getString(R.string.something_went_wrong), false, true);
        });
    }
}
