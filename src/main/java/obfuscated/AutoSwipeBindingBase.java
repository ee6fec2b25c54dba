package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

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
        super(bindingComponent, root, 0);
        this.autoswipeIndicator = autoswipeIndicator;
        this.autoswipePager = autoswipePager;
    }
}
