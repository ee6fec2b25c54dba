/*
 * Wires the four views of a category row into a SelravoCategoryAdapter.CustomCategoryViewHolder
 * and clears them again. The constructor finds each view by id inside the source row and assigns
 * it to the holder's public field. unbind forgets the holder and sets the same four fields to
 * null.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelravoCategoryAdapter$CustomCategoryViewHolder_ViewBinding implements Unbinder {
  public SelravoCategoryAdapter.CustomCategoryViewHolder target;

  @UiThread
  public SelravoCategoryAdapter$CustomCategoryViewHolder_ViewBinding(
      SelravoCategoryAdapter.CustomCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // inflated row must hold all four ids.
    target.interestIcon = Utils.findRequiredViewAsType(source, R.id.interestIcon, "field 'interestIcon'", ImageView.class);
    target.featureImageView = Utils.findRequiredViewAsType(source, R.id.featureImageView, "field 'featureImageView'", ImageView.class);
    target.interestTextView = Utils.findRequiredViewAsType(source, R.id.interestTextView, "field 'interestTextView'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelravoCategoryAdapter.CustomCategoryViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interestIcon = null;
    target.featureImageView = null;
    target.interestTextView = null;
    target.cardView = null;
  }
}
