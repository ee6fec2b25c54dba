/*
 * Connects ShopifyFragment's only view field, webview, to the WebView with ID shop_webview; the
 * lookup throws if that view is missing or not a WebView, and unbind clears it once and throws if
 * called again.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopifyFragment_ViewBinding implements Unbinder {
  public ShopifyFragment target;

  @UiThread
  public ShopifyFragment_ViewBinding(ShopifyFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.shop_webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
