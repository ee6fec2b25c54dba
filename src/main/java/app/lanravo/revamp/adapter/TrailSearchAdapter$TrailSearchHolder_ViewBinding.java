/*
 * Implements ButterKnife's Unbinder for TrailSearchAdapter$TrailSearchHolder without keeping the
 * target. The constructor looks up trailThumbImageView as an ImageView in the source view and
 * fails if it is missing or of another type. unbind always throws IllegalStateException.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrailSearchAdapter$TrailSearchHolder_ViewBinding implements Unbinder {
  @UiThread
  public TrailSearchAdapter$TrailSearchHolder_ViewBinding(TrailSearchAdapter$TrailSearchHolder target,
      View source) {
    ImageView trailThumbImageView = Utils.findRequiredViewAsType(source, R.id.trailThumbImageView, "field 'trailThumbImageView'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
