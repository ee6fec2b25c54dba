package obfuscated;

import android.view.View;
import android.widget.ToggleButton;

import io.getstream.chat.android.ui.message.input.attachment.AttachmentSelectionDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat attachment dialog's camera toggle (moved out of ClickDispatcher3, where the rewriting had merged it as
 * every kind other than 0): selects the camera attachment page. Left out of the build: the Stream Chat attachment
 * dialog internals it uses stand nowhere in the tree.
 */
public final class AttachmentCameraClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object target;

    public AttachmentCameraClickListener(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        AttachmentSelectionDialogFragment attachmentSelectionDialogFragment = (AttachmentSelectionDialogFragment) this.owner;
        AttachmentDialogBinding binding = (AttachmentDialogBinding) this.target;
        AttachmentSelectionDialogFragment.a_2 companion = AttachmentSelectionDialogFragment.s;
        Intrinsics.checkNotNullParameter((Object) attachmentSelectionDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter((Object) binding, "$this_apply");
        ToggleButton toggleButton = binding.cameraAttachmentButton;
        Intrinsics.checkNotNullExpressionValue((Object) toggleButton, "cameraAttachmentButton");
        attachmentSelectionDialogFragment.H(toggleButton, 2);
    }
}
