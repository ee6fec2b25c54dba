/*
 * Binds ten views of a StaggeredCustomFeedAdapter.FeaturedNearByHolder item, including text views,
 * image views, two LinearLayout wrappers and an androidx CardView. The constructor fills each
 * holder field from the source view by id, and every lookup is required, so a missing id or wrong
 * view type throws. unbind clears the same ten fields and throws if it is called after the
 * bindings were already cleared.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$FeaturedNearByHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.FeaturedNearByHolder target;

  @UiThread
  public StaggeredCustomFeedAdapter$FeaturedNearByHolder_ViewBinding(StaggeredCustomFeedAdapter.FeaturedNearByHolder target,
      View source) {
    // The target is stored before the lookups, and unbind later uses this field both to find the
    // holder and to detect a repeated call.
    this.target = target;

    // Each text and image view here is looked up by an id that matches its field name, and the
    // cast goes to the field's declared type, so the XML view must be a TextView or ImageView
    // subclass.
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextView.class);
    target.wishListCountTextView = Utils.findRequiredViewAsType(source, R.id.wishListCountTextView, "field 'wishListCountTextView'", TextView.class);
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.shareImageView, "field 'shareImageView'", ImageView.class);
    target.tryoutImageView = Utils.findRequiredViewAsType(source, R.id.tryoutImageView, "field 'tryoutImageView'", ImageView.class);
    // thumbVideoIcon is filled from the view with id lanraVoVideoIcon. The id, not the field name,
    // decides which view it gets.
    target.thumbVideoIcon = Utils.findRequiredViewAsType(source, R.id.lanraVoVideoIcon, "field 'thumbVideoIcon'", ImageView.class);
    target.tryoutLayout = Utils.findRequiredViewAsType(source, R.id.tryoutLayout, "field 'tryoutLayout'", LinearLayout.class);
    target.shareImageViewLayout = Utils.findRequiredViewAsType(source, R.id.shareImageViewLayout, "field 'shareImageViewLayout'", LinearLayout.class);
    // The mediaLayout id must resolve to an androidx CardView; a framework or other card class
    // would fail the typed cast.
    target.mediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout, "field 'mediaLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.FeaturedNearByHolder target = this.target;
    // Throws IllegalStateException on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationTextView = null;
    target.distanceTextView = null;
    target.wishListCountTextView = null;
    target.thumbImageView = null;
    target.shareImageView = null;
    target.tryoutImageView = null;
    // Clearing thumbVideoIcon releases the view that came from id lanraVoVideoIcon.
    target.thumbVideoIcon = null;
    target.tryoutLayout = null;
    target.shareImageViewLayout = null;
    target.mediaLayout = null;
  }
}
