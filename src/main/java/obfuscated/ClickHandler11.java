package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.watch.ui.WatchFragment;

import io.getstream.chat.android.client.models.Attachment;

/**
 * One listener for two click targets, chosen by mode. Mode 0 starts login from the watch screen;
 * any other mode handles an attachment action. owner and payload must have the types that mode
 * casts to.
 */
public final class ClickHandler11
implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public ClickHandler11(Object object, Object object2, int mode) {
        this.mode = mode;
        this.owner = object;
        this.payload = object2;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            WatchFragment fragment = (WatchFragment) this.owner;
            Dialog dialog = (Dialog) this.payload;
            WatchFragment.Companion companion = WatchFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // Mask 12 leaves the two null arguments at their defaults.
            LoginLauncher.loginWithDefaults(fragment.guestChecker, "follow", new DialogCallback(dialog), null, null, 12, null);
            return;
        }
        AttachmentViewHolder holder = (AttachmentViewHolder) this.owner;
        OnActionClickListener listener = (OnActionClickListener) this.payload;
        float cornerRadius = AttachmentViewHolder.cornerRadius;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Attachment attachment = holder.attachment;
        // A click before an attachment is bound is ignored.
        if (attachment != null) {
            listener.onActionClick(attachment);
        }
    }
}
