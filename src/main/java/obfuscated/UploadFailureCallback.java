package obfuscated;

import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;

/**
 * The thumbnail screen may not read the images: nothing can be picked, so the screen closes.
 */
public final class UploadFailureCallback implements Runnable {
    public final UploadThumbnail activity;

    public UploadFailureCallback(UploadThumbnail activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finished = true;
        activity.finish();
    }
}
