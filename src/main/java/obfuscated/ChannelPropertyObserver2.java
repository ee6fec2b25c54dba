/*
 * Observer that maps each Resource2 state to the EnterChannelPropertyActivity's UI: a loading
 * dialog, moving on to the next step, or an error.
 */
package obfuscated;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPropertyObserver2 implements ValueObserver {
    public final EnterChannelPropertyActivity activity;

    public ChannelPropertyObserver2(EnterChannelPropertyActivity enterChannelPropertyActivity) {
        this.activity = enterChannelPropertyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EnterChannelPropertyActivity enterChannelPropertyActivity = this.activity;
        Resource2 resource2 = (Resource2) obj;
        EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
        Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
        // A null value or any other subtype matches none of these branches and changes nothing.
        if (resource2 instanceof Resource2.Loading) {
            enterChannelPropertyActivity.getLoadingDialog().show();
        } else if (resource2 instanceof Resource2.Success) {
            enterChannelPropertyActivity.getLoadingDialog().dismiss();
            // On success the dialog is closed before the view model's proceed is called.
            enterChannelPropertyActivity.getChannelViewModel().proceed();
        } else if (resource2 instanceof Resource2.Failure) {
            enterChannelPropertyActivity.showError(((Resource2.Failure) resource2).error);
            // After the error is shown, the list is updated with EmptyItems.
            enterChannelPropertyActivity.updateList(EmptyItems.INSTANCE);
        }
    }
}
