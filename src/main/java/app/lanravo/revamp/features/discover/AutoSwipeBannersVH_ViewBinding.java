/*
 * Connects AutoSwipeBannersVH to its layout. The constructor finds the indicator and pager by id
 * and stores them on the holder, and unbind clears both references and the holder, throwing if it
 * is called a second time.
 */
package app.lanravo.revamp.features.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class AutoSwipeBannersVH_ViewBinding implements Unbinder {
    public AutoSwipeBannersVH target;

    @UiThread
    public AutoSwipeBannersVH_ViewBinding(AutoSwipeBannersVH target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or is not a TabLayout, naming the field in
        // the message.
        target.indicatorTl = Utils.findRequiredViewAsType(source, R.id.autoswipe_indicator, "field 'indicatorTl'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.autoswipe_pager, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoSwipeBannersVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorTl = null;
        target.vp = null;
    }
}
