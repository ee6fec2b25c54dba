/*
 * Binds the rv_feed view from the given root into the fragment's autoPlayVideoRecyclerView field
 * on construction, and unbind sets that field back to null. Because unbind clears target, a second
 * call throws IllegalStateException.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeaturedNearByFragment_ViewBinding implements Unbinder {
  public FeaturedNearByFragment target;

  @UiThread
  public FeaturedNearByFragment_ViewBinding(FeaturedNearByFragment target, View source) {
    this.target = target;

    // Throws if rv_feed is missing from the root or is not a Container.
    target.autoPlayVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'autoPlayVideoRecyclerView'", Container.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedNearByFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoPlayVideoRecyclerView = null;
  }
}
