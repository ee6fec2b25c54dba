/*
 * Observer that reacts to the states of a Resource2 on behalf of the preview activity. Loading
 * calls show on the preview adapter. Success calls dismiss and then starts a login tagged
 * "chat-join" with a ChatJoinCallback for the activity. Failure posts its message. Any other
 * Resource2 type throws NoWhenBranchMatchedException.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity;

import kotlin.NoWhenBranchMatchedException;

public final class PrivateGroupPreviewObserver implements ValueObserver {
    public final PrivateGroupPreviewActivity activity;

    @Override
    public final void onChanged(final Object o) {
        final PrivateGroupPreviewActivity activity = this.activity;
        // The value is cast without a check, so anything that is not a Resource2 throws
        // ClassCastException.
        final Resource2 resource = (Resource2)o;
        final PrivateGroupPreviewActivity.Companion companion = PrivateGroupPreviewActivity.Companion;
                        if (resource instanceof Resource2.Loading) {
            activity.getPreviewAdapter().show();
        }
        else if (resource instanceof Resource2.Success) {
            activity.getPreviewAdapter().dismiss();
            // The login starts only after dismiss, and its callback holds this activity.
            activity.getActivityLauncher().loginWithCallbacks("chat-join", new ChatJoinCallback(activity));
        }
        else {
            if (resource instanceof Resource2.Failure) {
                final String message = ((Resource2.Failure)resource).message;
                                // An error posts its message on the main looper unless it is blank. No
                // exception escapes here.
                if (!StringChecks.isBlank(message)) {
                    BlobConcatenator.postNotification(message, 0, new Handler(Looper.getMainLooper()));
                }
                return;
            }
            // Reached only by a Resource2 that is none of Loading, Success or Failure.
            throw new NoWhenBranchMatchedException();
        }
    }

    public PrivateGroupPreviewObserver(final PrivateGroupPreviewActivity activity) {
        this.activity = activity;
    }
}
