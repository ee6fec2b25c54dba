/*
 * Looks up the activity's required root view in the given view hierarchy and stores it on the
 * target, then clears that field again in unbind, so construction must come before unbind.
 */
package app.lanravo.revamp.activity.one;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GSBrowserActivity_ViewBinding implements Unbinder {
  public GSBrowserActivity target;

  @UiThread
  public GSBrowserActivity_ViewBinding(GSBrowserActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GSBrowserActivity target = this.target;
    // A second unbind throws here, because the first call has already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
