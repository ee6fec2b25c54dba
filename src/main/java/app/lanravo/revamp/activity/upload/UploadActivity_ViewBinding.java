/*
 * Wires the upload screen's two layouts from the given root view into UploadActivity's fields, and
 * unbind drops those references again. Lookup throws if either id is missing or the view isn't of
 * the stated layout type.
 */
package app.lanravo.revamp.activity.upload;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UploadActivity_ViewBinding implements Unbinder {
  public UploadActivity target;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target, View source) {
    this.target = target;

    target.mUploadLinearLayout = Utils.findRequiredViewAsType(source, R.id.uploadLinearLayout, "field 'mUploadLinearLayout'", LinearLayout.class);
    target.uploadSpaceLayout = Utils.findRequiredViewAsType(source, R.id.uploadSpaceLayout, "field 'uploadSpaceLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadActivity target = this.target;
    // Because target was cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUploadLinearLayout = null;
    target.uploadSpaceLayout = null;
  }
}
