package obfuscated;

import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;

/**
 * The thumbnail screen may read the images: opens the picker.
 */
public final class UploadSuccessCallback implements Runnable {
    public final UploadThumbnail activity;

    public UploadSuccessCallback(UploadThumbnail activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openMatisse();
    }
}
