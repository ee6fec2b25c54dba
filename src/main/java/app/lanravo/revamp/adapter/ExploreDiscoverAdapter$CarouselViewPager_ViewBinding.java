/*
 * Wires the carousel holder's pager and page indicator fields to views in the inflated item
 * layout, and nulls them on unbind. Both lookups are required, so a layout missing either id makes
 * construction fail with an exception that names the field, and the indicator must really be a
 * CirclePageIndicator.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.utils.CirclePageIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExploreDiscoverAdapter$CarouselViewPager_ViewBinding implements Unbinder {
  public ExploreDiscoverAdapter.CarouselViewPager target;

  @UiThread
  public ExploreDiscoverAdapter$CarouselViewPager_ViewBinding(
      ExploreDiscoverAdapter.CarouselViewPager target, View source) {
    this.target = target;

    target.carouselViewPager = Utils.findRequiredViewAsType(source, R.id.carouselViewPager, "field 'carouselViewPager'", ViewPager.class);
    target.cpIndicatorOffers = Utils.findRequiredViewAsType(source, R.id.cpIndicatorOffers, "field 'cpIndicatorOffers'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreDiscoverAdapter.CarouselViewPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any repeated unbind throw at the check above
    // instead of running twice.
    this.target = null;

    target.carouselViewPager = null;
    target.cpIndicatorOffers = null;
  }
}
