package obfuscated;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.scene.chat.channels.ChannelsFragment;
import app.selravo.R;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;

/**
 * Serves two roles through one owner. invoke needs a PlaybackInfo owner and a needs a
 * ChannelsFragment owner. Using the wrong one fails with a ClassCastException.
 */
public final class ChannelTabConfigurator implements com.google.android.material.tabs.c.b, ListenerNotifier.Event {
    public final Object owner;

    public ChannelTabConfigurator(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke(Object p0) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.owner;
        Player.b listener = (Player.b) p0;
        int i = com.google.android.exoplayer2.j.I;
        listener.onPlaybackParametersChanged(playbackInfo.playbackParameters);
    }

    @Override
    public final void a(TabLayout.g g, int position) {
        ChannelsFragment fragment = (ChannelsFragment) this.owner;
        ChannelsFragment.Companion companion = ChannelsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.requireContext();
        TextView textView = null;
        // The layout is inflated without a parent and then read back from the tab. If the tab
        // holds no view, neither the icon nor the label is set.
        g.c(View.inflate(context, R.layout.custom_chat_tab_layout, null));
        View e = g.e;
        ImageView imageView2 = e == null ? null : (ImageView) e.findViewById(R.id.tabImageView);
        if (e != null) {
            textView = (TextView) e.findViewById(R.id.tabTextView);
        }
        if (imageView2 != null) {
            Context iconContext = fragment.requireContext();
            // position indexes both the icon ids and the tab labels, so each needs an entry for
            // every tab.
            int iconId = ((Number) fragment.getIconIds().get(position)).intValue();
            Object lock = ContextHelper.lock;
            imageView2.setImageDrawable(ContextHelper.drawableHelper.getDrawable(iconContext, iconId));
        }
        if (textView != null) {
            textView.setText((CharSequence) fragment.getTabLabels().get(position));
        }
    }
}
