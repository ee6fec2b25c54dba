/*
 * Attaches a CollectionsTrailAdapter.CollectionsTrailViewHolder to the eight views of its trail
 * card, looking each one up by id in the inflated item and storing it on the holder's public
 * field. Every lookup is required, so a layout without one of the ids fails while the holder is
 * constructed rather than later in bind. unbind drops the holder reference first and then nulls
 * the same eight fields.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CollectionsTrailAdapter$CollectionsTrailViewHolder_ViewBinding implements Unbinder {
  public CollectionsTrailAdapter.CollectionsTrailViewHolder target;

  @UiThread
  public CollectionsTrailAdapter$CollectionsTrailViewHolder_ViewBinding(
      CollectionsTrailAdapter.CollectionsTrailViewHolder target, View source) {
    this.target = target;

    // The holder's constructor reads the backgrounds of bodyLayout and gradientLayout right after
    // binding, so these two must be assigned before that point.
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.gradientLayout = Utils.findRequiredViewAsType(source, R.id.gradientLayout, "field 'gradientLayout'", RelativeLayout.class);
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
    // This id comes from app.selravo.R rather than app.lanravo.R. That R class must define it, and
    // the id must exist in the inflated layout.
    target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    target.tvNumberPurchased = Utils.findRequiredViewAsType(source, R.id.tv_number_purchased, "field 'tvNumberPurchased'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionsTrailAdapter.CollectionsTrailViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing, since the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyLayout = null;
    target.gradientLayout = null;
    target.thumbImageView = null;
    target.userImageView = null;
    target.trailNameTextView = null;
    target.userNameTextView = null;
    target.tvNumberPurchased = null;
    target.llShop = null;
  }
}
