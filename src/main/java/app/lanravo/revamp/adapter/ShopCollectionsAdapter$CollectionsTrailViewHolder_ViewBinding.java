/*
 * Wires the title text, circular thumbnail and card of a ShopCollectionsAdapter collection row
 * into its holder and clears them again. The constructor looks each view up by id in the row.
 * unbind drops the holder and sets those three fields to null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopCollectionsAdapter$CollectionsTrailViewHolder_ViewBinding implements Unbinder {
  public ShopCollectionsAdapter.CollectionsTrailViewHolder target;

  @UiThread
  public ShopCollectionsAdapter$CollectionsTrailViewHolder_ViewBinding(
      ShopCollectionsAdapter.CollectionsTrailViewHolder target, View source) {
    this.target = target;

    target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
    // The lookup throws if iv_shop_collection is absent or is not a CircleImageView, the type the
    // holder field declares.
    target.shopCollectionImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_collection, "field 'shopCollectionImage'", CircleImageView.class);
    target.collectionCard = Utils.findRequiredViewAsType(source, R.id.collection_card, "field 'collectionCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollectionsAdapter.CollectionsTrailViewHolder target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trailNameTextView = null;
    target.shopCollectionImage = null;
    target.collectionCard = null;
  }
}
