package obfuscated;

import android.view.View;

import app.lanravo.revamp.activity.thumbnail.UploadThumbnail$UploadThread;
import app.lanravo.revamp.tags.TagsFragment;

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
        // Id 0 ends a thumbnail upload, with a boolean[] flag as extra; any other id adds a View
        // to a TagsFragment's tag layout.
        switch(this.id) {
            case 0: {
                Thread thread = (UploadThumbnail$UploadThread) this.target;
                boolean[] uploaded = (boolean[]) this.extra;
                UploadThumbnail$UploadThread uploadThread = (UploadThumbnail$UploadThread) thread;
                // The progress dialog is dismissed in every case; only a successful upload shows a
                // message and finishes the screen.
                uploadThread.this$0.progressDialog.dismiss();
                if(uploaded[0]) {
                    MessageUtils.showMessage(uploadThread.this$0, "Upload Success!", false, false);
                    uploadThread.this$0.finish();
                }

                return;
            }
            default: {
                TagsFragment fragment = (TagsFragment) this.target;
                View view = (View) this.extra;
                ContentBindingBase binding = fragment.binding;
                // Throws if the fragment's binding is null when this runs.
                Intrinsics.checkNotNull(binding);
                binding.tagsLayout.addView(view);
                return;
            }
        }
    }
}
