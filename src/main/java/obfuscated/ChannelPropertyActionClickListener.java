package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 of the merged ViewClickHandler2 (which stays listed with its one-to-one and gallery cases): the group
 * details input's action button.
 */
public final class ChannelPropertyActionClickListener implements View.OnClickListener {
    public final EnterChannelPropertyActivity target;

    public ChannelPropertyActionClickListener(EnterChannelPropertyActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        EnterChannelPropertyActivity enterChannelPropertyActivity = this.target;
        EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
        Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
        enterChannelPropertyActivity.onActionClicked();
    }
}
