package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.channels.ChannelsFragment;

public final class CreateGroupClickListener implements View.OnClickListener {
    public final ChannelsFragment fragment;

    @Override
    public final void onClick(View view) {
        ChannelsFragment channelsFragment = this.fragment;
        ChannelsFragment.Companion companion = ChannelsFragment.Companion;
        Intrinsics.f((Object) channelsFragment, "this$0");
        // Under the Kotlin $default convention, mask 12 marks two parameters as defaulted, which
        // is why nulls are passed for them.
        LoginLauncher.loginWithDefaults$default(channelsFragment.pageAdapterHelper, "create-group", new CreateGroupAction(channelsFragment), null, null, 12, null);
    }

    public CreateGroupClickListener(ChannelsFragment channelsFragment) {
        this.fragment = channelsFragment;
    }
}
