/*
 * Binds the seven @BindView fields of SelectTrailFragment from an inflated layout and clears them
 * again in unbind. The constructor fails at once through findRequiredViewAsType if any id is
 * missing or of the wrong type. unbind nulls its own target first, so a second call throws
 * IllegalStateException. Because unbind nulls mRecyclerView and progressBarLL, the fragment's null
 * checks on those fields cover calls made after unbinding.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectTrailFragment_ViewBinding implements Unbinder {
  public SelectTrailFragment target;

  @UiThread public SelectTrailFragment_ViewBinding(SelectTrailFragment target, View source) {
    this.target = target;

    target.backLayout =
        Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout,
        "field 'saveLayout'", RelativeLayout.class);
    target.mTaleImageView =
        Utils.findRequiredViewAsType(source, R.id.taleImageView, "field 'mTaleImageView'",
            ImageView.class);
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
            RecyclerView.class);
    target.mButtonLayout =
        Utils.findRequiredViewAsType(source, R.id.publishButtonLayout, "field 'mButtonLayout'",
            RelativeLayout.class);
    target.mPublishButton = Utils.findRequiredViewAsType(source, R.id.publishButton,
        "field 'mPublishButton'", CircularProgressButton.class);
    // The progress bar id comes from app.selravo.R, not app.lanravo.R, matching the @BindView on the
    // fragment.
    target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL,
        "field 'progressBarLL'", LinearLayout.class);
  }

  /**
   * Nulls exactly the seven fields set in the constructor; the fragment uses mButtonLayout and
   * mPublishButton without null checks, so code that touches them must run while bound.
   */
  @Override @CallSuper public void unbind() {
    SelectTrailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.saveLayout = null;
    target.mTaleImageView = null;
    target.mRecyclerView = null;
    target.mButtonLayout = null;
    target.mPublishButton = null;
    target.progressBarLL = null;
  }
}
