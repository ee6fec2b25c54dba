/*
 * Data binding for a tabbed screen with a toolbar, tab strip, pager, subtitle and empty-state
 * text, all fixed at construction.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedBinding extends ViewDataBinding
{
    public static final int VERSION = 0;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Bindable title; setTitle is abstract, so storing the value is left to the concrete subclass.
     */
    @Bindable
    public String title;
    
    public TabbedBinding(final Object o, final View view, final TextView emptyView, final TabLayout tabLayout, final Toolbar toolbar, final TextView subtitleView, final ViewPager2 viewPager) {
        // The 0 local field count means no observable fields are tracked.
        super(o, view, 0);
        this.emptyView = emptyView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
    }
    
    public abstract void setTitle(@Nullable final String p0);
}
