package app.lanravo.revamp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds rv_feed, which must be a Container in the layout. Unbind sets it to null,
 * and a second unbind throws.
 */
public class CategoryFeedFragment_ViewBinding implements Unbinder {
  public CategoryFeedFragment target;

  @UiThread
  public CategoryFeedFragment_ViewBinding(CategoryFeedFragment target, View source) {
    this.target = target;

    target.autoPlayVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'autoPlayVideoRecyclerView'", Container.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoPlayVideoRecyclerView = null;
  }
}
