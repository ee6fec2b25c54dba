/*
 * Binds the activity's viewPager field to the feed_view_pager view found in the source view, and
 * throws if that view is missing or is not a ViewPager. unbind clears the field and the held
 * activity, and a second unbind throws.
 */
package app.lanravo.revamp.activity.trailstory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrailStoryActivity_ViewBinding implements Unbinder {
  public TrailStoryActivity target;

  @UiThread
  public TrailStoryActivity_ViewBinding(TrailStoryActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.feed_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
