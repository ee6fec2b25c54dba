/*
 * Maps Resource2 states to the channel property screen's loading dialog. Loading shows it, Success
 * hides it and refreshes the view model, and Failure only hides it. Any other value changes
 * nothing.
 */
package obfuscated;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPropertyStateObserver implements ValueObserver {
    public final EnterChannelPropertyActivity activity;

    public ChannelPropertyStateObserver(EnterChannelPropertyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        EnterChannelPropertyActivity activity = this.activity;
        // A value that is not a Resource2 throws ClassCastException here. A null value passes the
        // cast and matches no branch.
        Resource2 resource2 = (Resource2) value;
        EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (resource2 instanceof Resource2.Loading) {
            activity.getLoadingDialog().show();
        } else if (resource2 instanceof Resource2.Success) {
            activity.getLoadingDialog().dismiss();
            activity.getViewModel().refresh();
        } else if (resource2 instanceof Resource2.Failure) {
            activity.getLoadingDialog().dismiss();
        }
    }
}
