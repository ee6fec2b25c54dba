package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ToggleButton;

import app.lanravo.ui.activities.RearrangeTrailActivity;

import io.getstream.chat.android.ui.message.input.attachment.AttachmentSelectionDialogFragment;

import java.util.Objects;

/**
 * One listener class serves two handlers. kind selects the handler, and owner and target must have
 * the types that handler casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    public final Object owner;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                Activity rearrangeTrailActivity = (RearrangeTrailActivity) this.owner;
                Dialog dialog = (Dialog) this.target;
                int i = RearrangeTrailActivity.DEFAULT_VALUE;
                Objects.requireNonNull(rearrangeTrailActivity);
                // The dialog is dismissed before the activity finishes, so it does not outlive its
                // window.
                dialog.dismiss();
                rearrangeTrailActivity.finish();
                return;
            }
            // Every kind other than 0 lands here, so owner must be the attachment fragment and
            // target its binding.
            default: {
                AttachmentSelectionDialogFragment attachmentSelectionDialogFragment = (AttachmentSelectionDialogFragment) this.owner;
                AttachmentDialogBinding binding = (AttachmentDialogBinding) this.target;
                AttachmentSelectionDialogFragment.a_2 companion = AttachmentSelectionDialogFragment.s;
                Intrinsics.f((Object) attachmentSelectionDialogFragment, "this$0");
                Intrinsics.f((Object) binding, "$this_apply");
                ToggleButton toggleButton = binding.cameraAttachmentButton;
                Intrinsics.e((Object) toggleButton, "cameraAttachmentButton");
                attachmentSelectionDialogFragment.H(toggleButton, 2);
                return;
            }
        }
    }

    public ClickDispatcher3(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.target = obj2;
    }
}
