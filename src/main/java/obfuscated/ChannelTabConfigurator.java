/*
 * For each tab position, a fresh custom_chat_tab_layout view is inflated and set on the tab. Its
 * image and text views are then filled from the fragment's icon id list and label list at that
 * same position.
 */
package obfuscated;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.lanravo.scene.chat.channels.ChannelsFragment;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the custom view of each chat tab: its icon and its label. The owner must be a
 * ChannelsFragment, or the cast fails with a ClassCastException.
 */
public final class ChannelTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;

    public ChannelTabConfigurator(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab g, int position) {
        ChannelsFragment fragment = (ChannelsFragment) this.owner;
        ChannelsFragment.Companion companion = ChannelsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.requireContext();
        TextView textView = null;
        // The view is inflated with no parent and attached only by setCustomView, which replaces
        // any custom view the tab had.
        g.setCustomView(View.inflate(context, R.layout.custom_chat_tab_layout, null));
        View e = g.getCustomView();
        ImageView imageView2 = e == null ? null : (ImageView) e.findViewById(R.id.tabImageView);
        if (e != null) {
            textView = (TextView) e.findViewById(R.id.tabTextView);
        }
        // Either view may be missing from the layout; each fill is skipped on null rather than
        // failing.
        if (imageView2 != null) {
            Context iconContext = fragment.requireContext();
            // position indexes both lists directly, so each list needs an entry for every tab.
            int iconId = ((Number) fragment.getIconIds().get(position)).intValue();
            imageView2.setImageDrawable(ContextCompat.getDrawable(iconContext, iconId));
        }
        if (textView != null) {
            textView.setText((CharSequence) fragment.getTabLabels().get(position));
        }
    }
}
