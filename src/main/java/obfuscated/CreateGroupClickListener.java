/*
 * Click handler that starts the create-group flow on the channels fragment it holds, tagging the
 * login request as create-group and passing a callback that opens the channel-type sheet.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.channels.ChannelsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CreateGroupClickListener implements View.OnClickListener {
    public final ChannelsFragment fragment;

    @Override
    public final void onClick(View view) {
        ChannelsFragment channelsFragment = this.fragment;
        ChannelsFragment.Companion companion = ChannelsFragment.Companion;
        // Throws NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter((Object) channelsFragment, "this$0");
        // A guest logs in first; the group-type sheet opens once the login returns.
        channelsFragment.pageAdapterHelper.loginWithCallbacks("create-group", new OpenChannelTypeSheet(channelsFragment));
    }

    public CreateGroupClickListener(ChannelsFragment channelsFragment) {
        this.fragment = channelsFragment;
    }
}
