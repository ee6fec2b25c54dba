/*
 * Binds six view fields of an UsersAndTrailsSearchFragment from an inflated layout and clears them
 * again on unbind. The constructor fills the fields, and each lookup throws if its id is missing
 * or of the wrong class. unbind nulls the fields once and throws if called again.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.selravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class UsersAndTrailsSearchFragment_ViewBinding implements Unbinder {
    public UsersAndTrailsSearchFragment target;

    @UiThread
    public UsersAndTrailsSearchFragment_ViewBinding(UsersAndTrailsSearchFragment target, View source) {
        this.target = target;

        // R here is app.selravo.R, while the remaining ids use app.lanravo.R. Each id must exist in
        // the class named on its line.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        // These ids come from app.lanravo.R. The view under toolbarTitle must be an EditText,
        // since it fills searchEditText.
        target.mViewPager = Utils.findRequiredViewAsType(source, app.lanravo.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, app.lanravo.R.id.toolbarTitle, "field 'searchEditText'", EditText.class);
        target.searchProgressBar = Utils.findRequiredViewAsType(source, app.lanravo.R.id.searchProgressBar, "field 'searchProgressBar'", ProgressBar.class);
        target.crossImageView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.crossImageView, "field 'crossImageView'", ImageView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, app.lanravo.R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsersAndTrailsSearchFragment target = this.target;
        // A repeated unbind throws here, because the next line nulls target during the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the six fields set in the constructor is nulled here, in the same order. Keep
        // the two lists matched.
        target.tabLayout = null;
        target.mViewPager = null;
        target.searchEditText = null;
        target.searchProgressBar = null;
        target.crossImageView = null;
        target.backLayout = null;
    }
}
