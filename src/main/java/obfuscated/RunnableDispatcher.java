package obfuscated;

import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;

public final class RunnableDispatcher implements Runnable {
    public final int id;
    public final Object target;
    public final Object extra;

    public RunnableDispatcher(Object target, Object extra, int id) {
        super();
        this.id = id;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Id 0 ends a thumbnail upload, with a boolean[] flag as extra. (The tags screen's runnable
        // that shared this class under the other ids stands in TagViewAddRunnable.)
        switch(this.id) {
            case 0: {
                UploadThumbnail activity = (UploadThumbnail) this.target;
                boolean[] uploaded = (boolean[]) this.extra;
                // The progress dialog is dismissed in every case; only a successful upload shows a
                // message and finishes the screen.
                activity.progressDialog.dismiss();
                if(uploaded[0]) {
                    AppUtils5.showToast(activity, "Upload Success!", false, false);
                    activity.finish();
                }

                return;
            }
        }
    }
}
