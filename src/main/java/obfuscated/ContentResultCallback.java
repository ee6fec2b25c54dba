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
        helper.getOnAttachmentReady().invoke(cached(helper, metaData));
    }

    /**
     * The picked content copied into a fresh "MESSAGE_<time>" cache folder under its name with extension (as the
     * audio thumbnail screen caches its pick), so the upload and the mp3 check read a local file; the metadata
     * unchanged when the content cannot be read.
     */
    public static AttachmentMetaData cached(AttachmentHelper helper, AttachmentMetaData metaData) {
        java.io.File dir = new java.io.File(helper.getActivity().getCacheDir(), "MESSAGE_" + helper.getDateFormat().format(new java.util.Date()));
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, new java.io.File(metaData.getTitleWithExtension()).getName());
        try (java.io.InputStream in = helper.getActivity().getContentResolver().openInputStream(metaData.getUri());
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            if (in == null) {
                return metaData;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (java.io.IOException e) {
            return metaData;
        }
        return new AttachmentMetaData(metaData.getUri(), metaData.getType(), metaData.getMimeType(), metaData.getTitle(), file, metaData.getSize(), metaData.getMediaDurationInSeconds());
    }
}
