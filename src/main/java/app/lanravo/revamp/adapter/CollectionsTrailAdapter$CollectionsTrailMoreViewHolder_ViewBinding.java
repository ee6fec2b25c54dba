/*
 * Attaches a CollectionsTrailAdapter.CollectionsTrailMoreViewHolder to the thumbnail, count and
 * title views of its item layout. Each lookup is required, so a layout missing one of these ids
 * fails while the holder is being built. unbind nulls all three fields and the target.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CollectionsTrailAdapter$CollectionsTrailMoreViewHolder_ViewBinding implements Unbinder {
  public CollectionsTrailAdapter.CollectionsTrailMoreViewHolder target;

  @UiThread
  public CollectionsTrailAdapter$CollectionsTrailMoreViewHolder_ViewBinding(
      CollectionsTrailAdapter.CollectionsTrailMoreViewHolder target, View source) {
    this.target = target;

    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
    target.trailCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCountTextView, "field 'trailCountTextView'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionsTrailAdapter.CollectionsTrailMoreViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImageView = null;
    target.trailCountTextView = null;
    target.tvTitle = null;
  }
}
