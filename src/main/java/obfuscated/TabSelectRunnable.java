/*
 * Deferred task that runs only while the fragment's view binding exists. It makes the text of the
 * tab at the given position visible, selects that tab, and then runs a follow-up callback. When
 * the binding is null nothing happens, and the callback does not run either.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import app.lanravo.scene.chat.channels.ChannelsFragment;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectRunnable implements Runnable {
    public final ChannelsFragment fragment;
    public final int position;
    public final Function0 afterSelected;

    public TabSelectRunnable(ChannelsFragment channelsFragment, int position, Function0 afterSelected) {
        this.fragment = channelsFragment;
        this.position = position;
        this.afterSelected = afterSelected;
    }

    @Override
    public final void run() {
        ChannelsFragment channelsFragment = this.fragment;
        int position = this.position;
        Function0 afterSelected = this.afterSelected;
        ChannelsFragment.Companion companion = ChannelsFragment.Companion;
        // Kotlin null checks on the captured fragment and callback; a null value throws before any
        // UI work is done.
        Intrinsics.checkNotNullParameter(channelsFragment, "this$0");
        Intrinsics.checkNotNullParameter(afterSelected, "$afterSelected");
        FragmentChannelsBinding binding = channelsFragment.binding;
        if (binding != null) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
            View customView;
            View tabText;
            // A missing tab, or a tab without a custom view, leaves tabText null, so the
            // visibility change is skipped.
            if (tab != null && (customView = tab.getCustomView()) != null) {
                tabText = (TextView) customView.findViewById(R.id.tabTextView);
            } else {
                tabText = null;
            }
            if (tabText != null) {
                tabText.setVisibility(View.VISIBLE);
            }
            // The binding is read again and asserted non-null; the outer check has already passed
            // on this thread.
            FragmentChannelsBinding currentBinding = channelsFragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            TabLayout.Tab selectedTab = currentBinding.tabLayout.getTabAt(position);
            // An out-of-range position gives a null tab, so nothing is selected, but the callback
            // still runs.
            if (selectedTab != null) {
                selectedTab.select();
            }
            afterSelected.invoke();
        }
    }
}
