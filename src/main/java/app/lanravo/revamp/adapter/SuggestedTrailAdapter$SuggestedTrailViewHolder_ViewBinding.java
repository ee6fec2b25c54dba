/*
 * Implements ButterKnife's Unbinder for SuggestedTrailAdapter$SuggestedTrailViewHolder and keeps
 * no target field. The constructor looks up bodyLayout as a RelativeLayout in the source view, and
 * the lookup throws if that id is missing or of another type. unbind always throws
 * IllegalStateException.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SuggestedTrailAdapter$SuggestedTrailViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SuggestedTrailAdapter$SuggestedTrailViewHolder_ViewBinding(
      SuggestedTrailAdapter$SuggestedTrailViewHolder target, View source) {
    RelativeLayout bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
