/*
 * Abstract data binding base that holds a content view, a TabLayout and a ViewPager2 for
 * subclasses to bind.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds references to the views of a layout with tabs and a pager.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;
  @NonNull
  public final View contentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabbedPagerBinding(Object bindingComponent, View root_view, View contentView,
      @NonNull TabLayout tabLayout, ViewPager2 viewPager) 
  {
    // A local field count of 0 means no observable fields are tracked at this level.
    super(bindingComponent, root_view, DEFAULT_FLAGS);
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
