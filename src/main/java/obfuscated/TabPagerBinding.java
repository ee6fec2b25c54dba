/*
 * Declares the abstract data-binding class for a layout with two icons, a TabLayout and a
 * ViewPager2. The fields hold the views passed by the concrete binding, and the superclass
 * observes no local fields.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object bindingComponent, View root, ImageView firstIcon, ImageView secondIcon, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** The TV language page's screen (activity_selravo_tv_page_language), bound by its binding WatchTopBarBinding. */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the view detached, and the
        // binding gets a null binding component.
        return new WatchTopBarBinding(null, inflater.inflate(app.lanravo.R.layout.activity_selravo_tv_page_language, null, false));
    }
}
