/*
 * Binds the single RecyclerView of a TryoutRecentFragment from R.id.recycle_view and nulls it in
 * unbind(). Binding throws if the id is missing or not a RecyclerView, and unbind() throws on a
 * second call.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TryoutRecentFragment_ViewBinding implements Unbinder {
  public TryoutRecentFragment target;

  @UiThread
  public TryoutRecentFragment_ViewBinding(TryoutRecentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TryoutRecentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() hit the null check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
