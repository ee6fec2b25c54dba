/*
 * Binds the thumbnail upload screen's root, back, save and crop views from a view hierarchy onto
 * the activity, and nulls those four fields in unbind. Any missing id or wrong view class makes
 * the constructor throw.
 */
package app.lanravo.revamp.activity.thumbnail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsafen.photo.cropview.CropView;

public class UploadThumbnail_ViewBinding implements Unbinder {
  public UploadThumbnail target;

  @UiThread
  public UploadThumbnail_ViewBinding(UploadThumbnail target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
    // CropView comes from the com.obsafen.photo.cropview package, so the layout must use that
    // class for this id.
    target.cropView = Utils.findRequiredViewAsType(source, R.id.cropView, "field 'cropView'", CropView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadThumbnail target = this.target;
    // Rejects a second unbind, since the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields the constructor set.
    target.rootLayout = null;
    target.backLayout = null;
    target.saveLayout = null;
    target.cropView = null;
  }
}
