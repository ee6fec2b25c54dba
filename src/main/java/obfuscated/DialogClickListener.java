/*
 * One click listener serves two kinds of target, chosen by id. Id 0 dismisses a plain Dialog. Any
 * other id calls the attachment gallery options fragment's optional handler and then dismisses
 * that fragment. The target must be of the type its id expects, or the cast throws
 * ClassCastException.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                String str = UserProfilesFragment.TAG;
                dialog.dismiss();
                return;
            default:
                AttachmentGalleryOptionsDialogFragment attachmentGalleryOptionsDialogFragment = (AttachmentGalleryOptionsDialogFragment) this.target;
                AttachmentGalleryOptionsDialogFragment.b bVar = AttachmentGalleryOptionsDialogFragment.t;
                // A null handler is skipped, but the fragment is still dismissed.
                AttachmentGalleryOptionsDialogFragment.a_2 aVar = attachmentGalleryOptionsDialogFragment.q;
                if (aVar != null) {
                    aVar.onClick();
                }
                attachmentGalleryOptionsDialogFragment.dismiss();
                return;
        }
    }

    /**
     * Argument order is target first, then id.
     */
    public DialogClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }
}
