/*
 * Attaches the collection holder's horizontal list field to its view in the inflated item layout
 * and releases it again through unbind. The constructor runs once per holder, when the holder
 * calls ButterKnife.bind, and its required lookups throw if the id is absent from the layout.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExploreDiscoverAdapter$CollectionViewHolder_ViewBinding implements Unbinder {
  public ExploreDiscoverAdapter.CollectionViewHolder target;

  @UiThread
  public ExploreDiscoverAdapter$CollectionViewHolder_ViewBinding(
      ExploreDiscoverAdapter.CollectionViewHolder target, View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.llTrails, "field 'llTrails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rvDiscoverTrails, "field 'rvDiscoverTrails'");
    // castView rejects a view of any other class with an exception, so after construction
    // rvDiscoverTrails is always a non-null RecyclerView.
    target.rvDiscoverTrails = Utils.castView(view, R.id.rvDiscoverTrails, "field 'rvDiscoverTrails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreDiscoverAdapter.CollectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscoverTrails = null;
  }
}
