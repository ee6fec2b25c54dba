package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.watch.ui.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 starts login from the watch screen's unlock dialog. owner and payload must have the
 * types that mode casts to. (The attachment action listener that shared this class stands in
 * AttachmentActionClickListener.)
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
            // The two-argument form leaves beforeLogin and loginCancelled at their defaults.
            fragment.getGuestChecker().loginWithCallbacks("follow", new DialogCallback(dialog));
            return;
        }
    }
}
