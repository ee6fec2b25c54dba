/*
 * Looks up the views of a FeaturedNearByHolder row in its inflated item view and stores them in
 * the holder's fields, then clears those fields again on unbind. The constructor needs a source
 * view whose layout contains every id listed, since each lookup is required. unbind works once per
 * binding: it nulls the stored holder, so a second call finds null and throws.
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

public class UserProfileCloneAdapter$FeaturedNearByHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null here is how unbind tells that the
   * bindings are already cleared.
   */
  public UserProfileCloneAdapter.FeaturedNearByHolder holder;

  @UiThread
  public UserProfileCloneAdapter$FeaturedNearByHolder_ViewBinding(
      UserProfileCloneAdapter.FeaturedNearByHolder holder, View source) {
    this.holder = holder;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted field name goes into that message.
    holder.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
    holder.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextView.class);
    holder.wishListCountTextView = Utils.findRequiredViewAsType(source, R.id.wishListCountTextView, "field 'wishListCountTextView'", TextView.class);
    holder.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
    ImageView shareImageView = Utils.findRequiredViewAsType(source, R.id.shareImageView, "field 'shareImageView'", ImageView.class);
    holder.tryoutImageView = Utils.findRequiredViewAsType(source, R.id.tryoutImageView, "field 'tryoutImageView'", ImageView.class);
    // The field name differs from the id: thumbVideoIcon is the view with id lanraVoVideoIcon.
    holder.thumbVideoIcon = Utils.findRequiredViewAsType(source, R.id.lanraVoVideoIcon, "field 'thumbVideoIcon'", ImageView.class);
    holder.tryoutLayout = Utils.findRequiredViewAsType(source, R.id.tryoutLayout, "field 'tryoutLayout'", LinearLayout.class);
    holder.shareImageViewLayout = Utils.findRequiredViewAsType(source, R.id.shareImageViewLayout, "field 'shareImageViewLayout'", LinearLayout.class);
    holder.mediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout, "field 'mediaLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileCloneAdapter.FeaturedNearByHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.locationTextView = null;
    holder.distanceTextView = null;
    holder.wishListCountTextView = null;
    holder.thumbImageView = null;
    holder.tryoutImageView = null;
    holder.thumbVideoIcon = null;
    holder.tryoutLayout = null;
    holder.shareImageViewLayout = null;
    holder.mediaLayout = null;

  }
}
