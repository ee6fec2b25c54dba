/*
 * Builds the custom view for each tab when TabLayoutMediator attaches tabs. For a position it
 * inflates a title binding, sets the title string that L2Tabs gives for that position, and adds a
 * GroupedClickListener and a TabClickTouchListener. It then installs the root as the tab's custom
 * view and tints the tab_title text with the view model's unselected color.
 */
package obfuscated;

import androidx.core.content.ContextCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import app.lanravo.revamp.features.followandwatch.L2Tabs;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class WatchTabConfigurator
implements TabLayoutMediator.TabConfigurationStrategy {
    public final WatchContainerFragment fragment;
    /**
     * One BooleanRef is handed to the touch listener of every tab this configurator builds, so a
     * touch on any tab updates the same flag.
     */
    public final BooleanRef tabClickedFlag;

    public WatchTabConfigurator(WatchContainerFragment watchContainerFragment, BooleanRef booleanRef) {
        this.fragment = watchContainerFragment;
        this.tabClickedFlag = booleanRef;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        WatchContainerFragment watchContainerFragment = this.fragment;
        BooleanRef booleanRef = this.tabClickedFlag;
        WatchContainerFragment.Companion companion = WatchContainerFragment.Companion;
        Intrinsics.checkNotNullParameter(watchContainerFragment, "this$0");
        Intrinsics.checkNotNullParameter(booleanRef, "$isTabClicked");
        LayoutInflater layoutInflater = watchContainerFragment.getLayoutInflater();
        TabLayout parent = tab.parent;
        int defaultFlags = TitleTextBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = BindingUtil.mapper;
        TextView titleView = null;
        // attachToParent is false because setCustomView below adds the root to the tab.
        TitleTextBinding binding = TitleTextBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, tab.parent, false)");
        binding.titleView.setText(watchContainerFragment.getString(L2Tabs.Companion.tabTitle(position)));
        binding.rootView.setOnClickListener(new GroupedClickListener(watchContainerFragment, 0));
        binding.getRoot().setOnTouchListener(new TabClickTouchListener(booleanRef));
        tab.setCustomView(binding.getRoot());
        // The view model yields a color resource id, which ContextCompat.getColor resolves against
        // the title's context.
        int color = watchContainerFragment.getViewModel().getUnselectedTabTextColor().get();
        View customView = tab.getCustomView();
        // Without a custom view, or when no tab_title is found, no color is applied.
        if (customView != null) {
            titleView = (TextView) customView.findViewById(R.id.tab_title);
        }
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), color));
        }
    }
}
