/*
 * Wires a CollectionsAdapter.CollectionsTrailViewHolder to its two views. The constructor looks up
 * each required view in the inflated item and stores it on the holder, and unbind clears those
 * fields so the holder no longer references them.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CollectionsAdapter$CollectionsTrailViewHolder_ViewBinding implements Unbinder {
  public CollectionsAdapter.CollectionsTrailViewHolder target;

  @UiThread
  public CollectionsAdapter$CollectionsTrailViewHolder_ViewBinding(
      CollectionsAdapter.CollectionsTrailViewHolder target, View source) {
    this.target = target;

    target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
    target.collectionCard = Utils.findRequiredViewAsType(source, R.id.collection_card, "field 'collectionCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionsAdapter.CollectionsTrailViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null before
    // clearing the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trailNameTextView = null;
    target.collectionCard = null;
  }
}
