/*
 * Connects a suggested-trail view holder to its layout: the constructor finds each view in the
 * inflated item by id and stores it in the holder's public field, and unbind sets those same
 * fields back to null. A lookup throws when it is built if the id is absent or the view has a
 * different class, and the message names the field.
 */
package app.lanravo.revamp.activity.trailstory;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SuggestedTrailAdapter$SuggestedTrailViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  public SuggestedTrailAdapter.SuggestedTrailViewHolder target;

  @UiThread
  public SuggestedTrailAdapter$SuggestedTrailViewHolder_ViewBinding(
      SuggestedTrailAdapter.SuggestedTrailViewHolder target, View source) {
    this.target = target;

    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.gradientLayout = Utils.findRequiredViewAsType(source, R.id.gradientLayout, "field 'gradientLayout'", RelativeLayout.class);
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    target.nextPlayProgressBar = Utils.findRequiredViewAsType(source, R.id.nextPlayProgressBar, "field 'nextPlayProgressBar'", ProgressBar.class);
    // Fetched as a plain View, so no class check is made for this one.
    target.fm_progress = Utils.findRequiredView(source, R.id.fm_progress, "field 'fm_progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedTrailAdapter.SuggestedTrailViewHolder target = this.target;
    // A second call throws rather than doing nothing. The reference is cleared before the fields,
    // so the binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyLayout = null;
    target.gradientLayout = null;
    target.thumbImageView = null;
    target.userImageView = null;
    target.trailNameTextView = null;
    target.userNameTextView = null;
    target.nextPlayProgressBar = null;
    target.fm_progress = null;
  }
}
