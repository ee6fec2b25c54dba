/*
 * Data-binding base for the auto-swipe banner container layout, holding its tab indicator and its
 * wrap-content pager.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

import app.lanravo.ui.widgets.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The binding base of AutoSwipeBinding's layout: the views it binds, as fields named after their ids.
 */
public abstract class AutoSwipeBindingBase extends ViewDataBinding {
    @NonNull
    public final TabLayout autoswipeIndicator;

    @NonNull
    public final WrapContentViewPager autoswipePager;

    protected AutoSwipeBindingBase(@Nullable Object bindingComponent, @NonNull View root, TabLayout autoswipeIndicator, WrapContentViewPager autoswipePager) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.autoswipeIndicator = autoswipeIndicator;
        this.autoswipePager = autoswipePager;
    }

    @NonNull
    public static AutoSwipeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates autoswipe_banner_container_item with the default binding component; the generic
        // result is returned as this type, so the layout must bind to a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.autoswipe_banner_container_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
