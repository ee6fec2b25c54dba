package obfuscated;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.lanravo.ui.activities.TalePhotoEditorActivity;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Holds no state, so one shared instance serves every scan.
     */
    public static final MediaScanCompletedListener INSTANCE = new MediaScanCompletedListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scan result is not used; only the activity's constant is read.
        int i = TalePhotoEditorActivity.NO_OFFSET;
    }
}
