package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.tags.AddTagsActivity;

import io.getstream.chat.android.ui.message.input.attachment.camera.internal.CameraAttachmentFragment;

/**
 * Id 0 expects a Dialog and dismisses it. Any other id expects a CameraAttachmentFragment and
 * calls its H method. A mismatched target throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            case 0: {
                final Dialog dialog = (Dialog)this.target;
                // The static tagCount is read but the dismissal does not depend on it.
                final int tagCount = AddTagsActivity.tagCount;
                dialog.dismiss();
                break;
            }

            default: {
                final CameraAttachmentFragment cameraAttachmentFragment = (CameraAttachmentFragment)this.target;
                final CameraAttachmentFragment.a_2 companion = CameraAttachmentFragment.r;
                Intrinsics.f((Object)cameraAttachmentFragment, "this$0");
                cameraAttachmentFragment.H();
                break;
            }
        }
    }

    public MultiClickListener(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }
}
