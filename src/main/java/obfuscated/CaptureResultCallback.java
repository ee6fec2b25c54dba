/*
 * Callback for the caption screen's result. It drops cancelled results and results with no data or
 * no uri extra. Otherwise it parses the extra and hands the uri with the helper to
 * ContentResultCallback.handOn.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.lanravo.scene.chat.messagelist.attachment.AttachmentHelper;
import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData;

/**
 * Result of the caption screen (AddCaptionActivity) that AttachmentHelper.captureLauncher opens:
 * on RESULT_OK the "uri" extra is read back and its metadata handed to onAttachmentReady.
 */
public final class CaptureResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AttachmentHelper attachmentHelper;

    public CaptureResultCallback(AttachmentHelper attachmentHelper) {
        this.attachmentHelper = attachmentHelper;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Any other code, such as the RESULT_CANCELED of a back press, ends here with no effect.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        // The uri comes back as a string extra rather than as the intent's data, so it is parsed
        // before being handed on.
        String uriString = data == null ? null : data.getStringExtra("uri");
        if (uriString == null) {
            return;
        }
        ContentResultCallback.handOn(attachmentHelper, Uri.parse(uriString));
    }
}
