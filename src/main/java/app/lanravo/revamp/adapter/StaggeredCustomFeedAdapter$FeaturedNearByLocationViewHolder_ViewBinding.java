/*
 * Binds the current-location text, icon and container of a
 * StaggeredCustomFeedAdapter.FeaturedNearByLocationViewHolder by id in the constructor, and clears
 * all three in unbind. Every lookup is required, and unbind throws when called twice.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$FeaturedNearByLocationViewHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.FeaturedNearByLocationViewHolder target;

  @UiThread
  public StaggeredCustomFeedAdapter$FeaturedNearByLocationViewHolder_ViewBinding(
      StaggeredCustomFeedAdapter.FeaturedNearByLocationViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this constructor throw, and the message names
    // the field in quotes.
    target.nearbyCurrentLocationTextView = Utils.findRequiredViewAsType(source, R.id.nearbyCurrentLocationTextView, "field 'nearbyCurrentLocationTextView'", TextView.class);
    target.nearbyCurrentLocationImageView = Utils.findRequiredViewAsType(source, R.id.nearbyCurrentLocationImageView, "field 'nearbyCurrentLocationImageView'", ImageView.class);
    // The layout lookup is independent of the two child lookups; each is searched under source,
    // not under the layout found here.
    target.nearbyCurrentLocationLayout = Utils.findRequiredViewAsType(source, R.id.nearbyCurrentLocationLayout, "field 'nearbyCurrentLocationLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.FeaturedNearByLocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a second unbind detect that the bindings are gone.
    this.target = null;

    target.nearbyCurrentLocationTextView = null;
    target.nearbyCurrentLocationImageView = null;
    target.nearbyCurrentLocationLayout = null;
  }
}
