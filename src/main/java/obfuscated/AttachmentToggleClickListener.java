/*
 * Passes a stored toggle button back to its AttachmentSelectionDialogFragment. On each click both
 * stored references are checked for null, and H is called on the fragment with the button and 0.
 */
package obfuscated;

import android.view.View;
import android.widget.ToggleButton;

import io.getstream.chat.android.ui.message.input.attachment.AttachmentSelectionDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentToggleClickListener implements View.OnClickListener {
    public final AttachmentSelectionDialogFragment fragment;
    public final ToggleButton toggleButton;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both references come only from the constructor, so the same button is passed on every
        // click, whichever view was clicked.
        AttachmentSelectionDialogFragment fragment = this.fragment;
        ToggleButton toggleButton2 = this.toggleButton;
        AttachmentSelectionDialogFragment.a_2 companion = AttachmentSelectionDialogFragment.s;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(toggleButton2, "$this_run");
        fragment.H(toggleButton2, 0);
    }

    public AttachmentToggleClickListener(AttachmentSelectionDialogFragment fragment, ToggleButton toggleButton) {
        this.fragment = fragment;
        this.toggleButton = toggleButton;
    }
}
