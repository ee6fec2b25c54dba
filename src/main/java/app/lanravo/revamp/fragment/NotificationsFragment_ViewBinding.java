/*
 * Fills eight fields of NotificationsFragment from its inflated layout, mixing ids from two R
 * classes, and nulls them again on unbind. Every lookup is required, so a layout lacking any of
 * these ids fails while the binding is built.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.selravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds NotificationsFragment's views. Bare R here is app.selravo.R, so ids from app.lanravo.R are
 * written out in full.
 */
public class NotificationsFragment_ViewBinding implements Unbinder {

    public NotificationsFragment target;


    @UiThread
    public NotificationsFragment_ViewBinding(NotificationsFragment target, View view) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, app.lanravo.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.inviteFriendsLayout = Utils.findRequiredViewAsType(view, app.lanravo.R.id.inviteFriendsLayout, "field 'inviteFriendsLayout'", LinearLayout.class);
        // pymfView and noFollowers are plain View fields, so they use the untyped lookup with no
        // class check.
        target.pymfView = Utils.findRequiredView(view, app.lanravo.R.id.pymf_list_notification, "field 'pymfView'");
        target.appBar = Utils.findRequiredViewAsType(view, app.lanravo.R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(view, R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
        target.noFollowers = Utils.findRequiredView(view, app.lanravo.R.id.no_follow_img_txt, "field 'noFollowers'");
        target.seeAllCreatorsText = Utils.findRequiredViewAsType(view, app.lanravo.R.id.see_all_creators_text, "field 'seeAllCreatorsText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationsFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call stop at the guard.
        this.target = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.inviteFriendsLayout = null;
        target.pymfView = null;
        target.appBar = null;
        target.noInternetConnectionWrapper = null;
        target.noFollowers = null;
        target.seeAllCreatorsText = null;
    }
}
