/*
 * Maps each Resource2 update from an observed value onto the channel-property activity. A loading
 * state shows the activity's progress dialog. Success dismisses the dialog and calls
 * handleSuccess. Failure passes its error to handleFailure.
 */
package obfuscated;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPropertyObserver implements ValueObserver {
    public final EnterChannelPropertyActivity activity;

    public ChannelPropertyObserver(EnterChannelPropertyActivity enterChannelPropertyActivity) {
        this.activity = enterChannelPropertyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed value is not a Resource2.
        Resource2 resource2 = (Resource2) obj;
        EnterChannelPropertyActivity enterChannelPropertyActivity = this.activity;
        EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
        Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
        // Only these three subtypes are handled; any other value leaves the screen unchanged.
        if (resource2 instanceof Resource2.Loading) {
            enterChannelPropertyActivity.getProgressDialog().show();
        } else if (resource2 instanceof Resource2.Success) {
            enterChannelPropertyActivity.getProgressDialog().dismiss();
            enterChannelPropertyActivity.handleSuccess();
        } else if (resource2 instanceof Resource2.Failure) {
            enterChannelPropertyActivity.handleFailure(((Resource2.Failure) resource2).error);
        }
    }
}
