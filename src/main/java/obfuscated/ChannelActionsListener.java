/*
 * Opens the channel actions dialog when a channel is chosen in a ChannelListView through the a_2
 * callback. It gets a FragmentManager from the stored context, builds the dialog's arguments from
 * the channel's cid and whether it is a direct message, hands over the list view's dialog style
 * and an action handler, then shows the dialog. If no FragmentManager is found, the click does
 * nothing.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.actions.internal.ChannelActionsDialogFragment;
import io.getstream.chat.android.ui.channel.list.ChannelListView;

public final class ChannelActionsListener implements ChannelListView.a_2 {
    public final Context context;
    public final ChannelListView listView;

    public ChannelActionsListener(Context context, ChannelListView channelListView) {
        this.context = context;
        this.listView = channelListView;
    }

    @Override
    public final void a(Channel channel) {
        Context context = this.context;
        ChannelListView this$0 = this.listView;
        ChannelListViewCompanion companion = ChannelListView.y;
        RuntimeChecks.checkNotNullParameter(context, "$context");
        RuntimeChecks.checkNotNullParameter(this$0, "this$0");
        RuntimeChecks.checkNotNullParameter(channel, "channel");
        FragmentManager fragmentManager = ChatUtils.getFragmentManager(context);
        if (fragmentManager != null) {
            ChannelActionsDialogFragment.b fragmentCompanion = ChannelActionsDialogFragment.u;
            String channelCid = channel.getCid();
            // is_group is true for every channel that ChannelChecks does not classify as a direct
            // message.
            boolean isGroup = !ChannelChecks.isDirectMessage(channel);
            ActionDialogStyle actionDialogStyle = this$0.v;
            // The list view's style must be set before any channel is clicked. Otherwise this
            // throws and no dialog is built.
            if (actionDialogStyle == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("actionDialogStyle");
                throw null;
            }
            RuntimeChecks.checkNotNullParameter(channelCid, "cid");
            ChannelActionsDialogFragment channelActionsDialogFragment = new ChannelActionsDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cid", channelCid);
            bundle.putBoolean("is_group", isGroup);
            // The style goes into a static field of the dialog class rather than into the bundle,
            // so every dialog instance shares it. It is assigned before show so the new dialog can
            // read it.
            ChannelActionsDialogFragment.v = actionDialogStyle;
            channelActionsDialogFragment.setArguments(bundle);
            // Actions chosen in the dialog come back to the list view through this handler.
            channelActionsDialogFragment.a = new ChannelActionsHandler(this$0);
            channelActionsDialogFragment.show(fragmentManager, null);
        }
    }
}
