/*
 * Binds seven views of a compact grid card held by StaggeredCustomFeedAdapter.MiniGridTrailHolder:
 * a CustomFontTextView title, four ImageViews and two TextViews. The constructor finds each one by
 * id under the source view and casts it to the field's type, throwing if any id is missing or
 * mistyped. unbind sets all seven fields to null and refuses to run twice.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.ui.widgets.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$MiniGridTrailHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.MiniGridTrailHolder target;

  @UiThread
  public StaggeredCustomFeedAdapter$MiniGridTrailHolder_ViewBinding(StaggeredCustomFeedAdapter.MiniGridTrailHolder target,
      View source) {
    this.target = target;

    // The trailNameTextView id must resolve to a CustomFontTextView here, not just any TextView.
    target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", CustomFontTextView.class);
    target.trailCoverImageView = Utils.findRequiredViewAsType(source, R.id.trailCoverImageView, "field 'trailCoverImageView'", ImageView.class);
    target.trailMiniLoveImageView = Utils.findRequiredViewAsType(source, R.id.trailMiniLoveImageView, "field 'trailMiniLoveImageView'", ImageView.class);
    target.trailSuggestImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestImageView, "field 'trailSuggestImageView'", ImageView.class);
    target.trailViewIconImageView = Utils.findRequiredViewAsType(source, R.id.trailViewIconImageView, "field 'trailViewIconImageView'", ImageView.class);
    // The same id is bound as a ReadableCountTextView in DemoVideoHolder, but here the field type
    // is TextView, so the cast only needs the view to be some TextView.
    target.trailViewCountTextView = Utils.findRequiredViewAsType(source, R.id.trailViewCountTextView, "field 'trailViewCountTextView'", TextView.class);
    target.trailSuggestTextView = Utils.findRequiredViewAsType(source, R.id.trailSuggestTextView, "field 'trailSuggestTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.MiniGridTrailHolder target = this.target;
    // Throws IllegalStateException if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder keeps no view references once these seven fields are null.
    target.trailNameTextView = null;
    target.trailCoverImageView = null;
    target.trailMiniLoveImageView = null;
    target.trailSuggestImageView = null;
    target.trailViewIconImageView = null;
    target.trailViewCountTextView = null;
    target.trailSuggestTextView = null;
  }
}
