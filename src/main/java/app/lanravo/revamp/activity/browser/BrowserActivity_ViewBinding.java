/*
 * Binds the views of a BrowserActivity layout to that activity's fields. The constructor finds
 * each view by id under the given source view and casts it to the field's type. unbind sets every
 * field back to null. Construction must finish before the fields are used, and unbind can run only
 * once per binding.
 */
package app.lanravo.revamp.activity.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BrowserActivity_ViewBinding implements Unbinder {
  public BrowserActivity target;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted field name goes into the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.backDrop = Utils.findRequiredViewAsType(source, R.id.backDrop, "field 'backDrop'", ImageView.class);
    target.actionBack = Utils.findRequiredViewAsType(source, R.id.actionBack, "field 'actionBack'", ImageView.class);
    target.actionForward = Utils.findRequiredViewAsType(source, R.id.actionForward, "field 'actionForward'", ImageView.class);
    // This id comes from the app.selravo resource class, not from the app.lanravo R imported
    // above.
    target.title = Utils.findRequiredViewAsType(source, app.selravo.R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, which marks this binding as spent.
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.backDrop = null;
    target.actionBack = null;
    target.actionForward = null;
    target.title = null;
    target.subTitle = null;
  }
}
