/*
 * Binds views from the discover feed layout onto DiscoverFeedFragment's public fields and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which throws if a view
 * is missing or has another type, so a layout that lacks any of these ids fails when binding
 * rather than later. Call unbind only once: after the first call the target is null and a second
 * call throws.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The type Discover feed fragment view binding.
 */
public class DiscoverFeedFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null to reject a repeated call.
     */
    public DiscoverFeedFragment target;

    @UiThread
    public DiscoverFeedFragment_ViewBinding(DiscoverFeedFragment target, View view) {
        this.target = target;

        // Tabs and pager are only required to be present, they are not kept on the fragment
        Utils.findRequiredViewAsType(view, R.id.ll_tabs, "field 'layoutAddFavourite'", LinearLayout.class);
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(view, R.id.hs_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
        Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // This id and progressBarLL come from app.selravo.R, not from the app.lanravo R imported
        // above.
        target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(view, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbarIconsList = Utils.findRequiredViewAsType(view, R.id.toolbar_icons_list, "field 'toolbarIconsList'", LinearLayout.class);
        target.progressBarLL = Utils.findRequiredViewAsType(view, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fragment's fields can still be cleared after this.target is set
        // to null.
        DiscoverFeedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only the six fields assigned in the constructor are cleared, because the tab row and
        // pager were checked but never stored.
        target.swipe_refresh_layout = null;
        target.horizontalScrollView = null;
        target.noInternetConnectionWrapper = null;
        target.recyclerView = null;
        target.toolbarIconsList = null;
        target.progressBarLL = null;
    }
}
