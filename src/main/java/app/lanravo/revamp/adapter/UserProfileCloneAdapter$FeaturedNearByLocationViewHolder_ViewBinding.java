/*
 * Binds the three current-location views of a FeaturedNearByLocationViewHolder row into the holder
 * and releases them on unbind; construction must come before unbind, and unbind works only once.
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

public class UserProfileCloneAdapter$FeaturedNearByLocationViewHolder_ViewBinding implements Unbinder {
  public UserProfileCloneAdapter.FeaturedNearByLocationViewHolder holder;

  @UiThread
  public UserProfileCloneAdapter$FeaturedNearByLocationViewHolder_ViewBinding(
      UserProfileCloneAdapter.FeaturedNearByLocationViewHolder holder, View source) {
    this.holder = holder;

    // If holder is null, this first field store throws NullPointerException.
    holder.nearbyCurrentLocationTextView = Utils.findRequiredViewAsType(source, R.id.nearbyCurrentLocationTextView, "field 'nearbyCurrentLocationTextView'", TextView.class);
    holder.nearbyCurrentLocationImageView = Utils.findRequiredViewAsType(source, R.id.nearbyCurrentLocationImageView, "field 'nearbyCurrentLocationImageView'", ImageView.class);
    holder.nearbyCurrentLocationLayout = Utils.findRequiredViewAsType(source, R.id.nearbyCurrentLocationLayout, "field 'nearbyCurrentLocationLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the method clear this.holder first and still null the
    // holder's view fields afterward.
    UserProfileCloneAdapter.FeaturedNearByLocationViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Once this line runs, any later unbind call hits the null check and throws.
    this.holder = null;

    holder.nearbyCurrentLocationTextView = null;
    holder.nearbyCurrentLocationImageView = null;
    holder.nearbyCurrentLocationLayout = null;
  }
}
