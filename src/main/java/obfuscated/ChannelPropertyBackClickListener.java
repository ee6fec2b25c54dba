package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 1 of the merged ChatActionClickListener (which stays listed with its game-message and gallery cases):
 * closes the group details input.
 */
public final class ChannelPropertyBackClickListener implements View.OnClickListener {
    public final EnterChannelPropertyActivity target;

    public ChannelPropertyBackClickListener(EnterChannelPropertyActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        EnterChannelPropertyActivity enterChannelPropertyActivity = this.target;
        EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
        Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
        enterChannelPropertyActivity.finish();
    }
}
