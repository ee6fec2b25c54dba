package obfuscated;

import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.lanravo.scene.chat.messagelist.attachment.AttachmentHelper;
import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData;

/**
 * Result of AttachmentHelper's "getContent" picker (documents, audio): a picked Uri has its
 * metadata read and handed to onAttachmentReady; a cancelled pick (null) does nothing.
 */
public final class ContentResultCallback implements ActivityResultCallback<Uri> {
    public final AttachmentHelper attachmentHelper;

    public ContentResultCallback(AttachmentHelper attachmentHelper) {
        this.attachmentHelper = attachmentHelper;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri != null) {
            handOn(attachmentHelper, uri);
        }
    }

    /** Queries the Uri with the helper's projection and passes the built metadata on. */
    static void handOn(AttachmentHelper helper, Uri uri) {
        Cursor cursor = helper.getActivity().getContentResolver().query(uri, helper.getProjection(), null, null, null);
        if (cursor == null) {
            return;
        }
        AttachmentMetaData metaData;
        try {
            metaData = AttachmentHelper.Companion.buildMetaData(helper, cursor, uri);
        } finally {
            cursor.close();
        }
        helper.getOnAttachmentReady().invoke(metaData);
    }
}
