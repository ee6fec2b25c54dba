/*
 * Click handler for an upload row. If the upload at the stored position has a video path, it shows
 * a dialog of retry and discard choices, which UploadOptionsClickListener handles for that model.
 */
package obfuscated;

import android.app.AlertDialog;
import android.view.View;

import app.lanravo.revamp.activity.upload.UploadActivity;
import app.selravo.R;

import co.selravo.video.model.UploadModel;

public final class UploadRetryClickListener implements View.OnClickListener {
    public final UploadActivity activity;
    public final int position;

    public UploadRetryClickListener(UploadActivity uploadActivity, int i) {
        this.activity = uploadActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        UploadActivity uploadActivity = this.activity;
        UploadModel uploadModel = uploadActivity.uploadModels.get(this.position);
        // Nothing happens when the model is null or AppUtils5.isNonEmpty rejects its video path.
        if (uploadModel != null && AppUtils5.isNonEmpty(uploadModel.videoPath)) {
            CharSequence[] charSequenceArr;
            // "Discard all posts" is offered only when the repository holds more than one upload.
            // With exactly one upload there are two items, so retry stays at index 0 and "discard
            // this post" at index 1 in both cases.
            if (uploadActivity.uploadRepository.getUploads().size() > 1) {
                charSequenceArr = new CharSequence[]{uploadActivity.getString(R.string.retry_now), uploadActivity.getString(R.string.discard_this_post), uploadActivity.getString(R.string.discard_all_posts)};
            } else {
                charSequenceArr = new CharSequence[]{uploadActivity.getString(R.string.retry_now), uploadActivity.getString(R.string.discard_this_post)};
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(uploadActivity, R.style.CustomShapeDialogBox);
            builder.setItems(charSequenceArr, new UploadOptionsClickListener(uploadActivity, uploadModel));
            builder.show();
        }
    }
}
