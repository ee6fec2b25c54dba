/*
 * Wires the nearby-tryout row holder to its views. The constructor looks up each required view by
 * id in the inflated row and assigns it to the holder's fields. unbind nulls those fields and
 * drops the holder reference, so each binding can be cleared only once.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TryoutsNearByAdapter$TryoutNearByHolder_ViewBinding implements Unbinder {
  public TryoutsNearByAdapter.TryoutNearByHolder target;

  @UiThread
  public TryoutsNearByAdapter$TryoutNearByHolder_ViewBinding(
      TryoutsNearByAdapter.TryoutNearByHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // naming the field in the message, so layout mismatches surface when the holder is created.
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
    target.thumbVideoIcon = Utils.findRequiredViewAsType(source, R.id.lanraVoVideoIcon, "field 'thumbVideoIcon'", ImageView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextView.class);
    RelativeLayout mediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout, "field 'mediaLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TryoutsNearByAdapter.TryoutNearByHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the null check above.
    this.target = null;

    target.thumbImageView = null;
    target.thumbVideoIcon = null;
    target.locationTextView = null;
    target.distanceTextView = null;
  }
}
