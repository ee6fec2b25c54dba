/*
 * Abstract data-binding holder that stores seven views of one layout as final fields, each set
 * once by the constructor. The views are a root relative layout, a coordinator, a logo image, a
 * progress bar, tabs, a search input and a view pager. It declares no bindable variables, and
 * subclasses supply the binding logic.
 */
package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ProgressBar progress;

    public ProfileBinding(Object obj, View view, RelativeLayout relativeLayout, CoordinatorLayout coordinatorLayout, ImageView imageView, ProgressBar progressBar, TabLayout tabLayout, EditText editText, ViewPager viewPager) {
        // The 0 means no observable local fields are tracked.
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
        this.coordinator = coordinatorLayout;
        this.logo = imageView;
        this.progress = progressBar;
        this.tabs = tabLayout;
        this.searchInput = editText;
        // Every field is @NonNull, so subclasses must pass a real view for each argument.
        this.pager = viewPager;
    }
}
