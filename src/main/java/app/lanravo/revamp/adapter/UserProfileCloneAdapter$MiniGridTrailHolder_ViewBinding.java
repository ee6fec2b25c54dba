/*
 * Fills the seven view fields of a MiniGridTrailHolder with views found in its inflated item
 * layout: the trail name, cover image, love and suggest icons, view icon, and view and suggest
 * counts. The constructor does all lookups in one pass, so a missing or mistyped view stops
 * binding at that line and the later fields stay unset. unbind then nulls every field it set and
 * refuses a second call.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserProfileCloneAdapter$MiniGridTrailHolder_ViewBinding implements Unbinder {
  public UserProfileCloneAdapter.MiniGridTrailHolder holder;

  @UiThread
  public UserProfileCloneAdapter$MiniGridTrailHolder_ViewBinding(
      UserProfileCloneAdapter.MiniGridTrailHolder holder, View source) {
    this.holder = holder;

    // Views are bound here in the same order in which unbind clears the same seven fields; a new
    // field needs both a lookup here and a matching null in unbind.
    holder.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
    holder.trailCoverImageView = Utils.findRequiredViewAsType(source, R.id.trailCoverImageView, "field 'trailCoverImageView'", ImageView.class);
    holder.trailMiniLoveImageView = Utils.findRequiredViewAsType(source, R.id.trailMiniLoveImageView, "field 'trailMiniLoveImageView'", ImageView.class);
    holder.trailSuggestImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestImageView, "field 'trailSuggestImageView'", ImageView.class);
    holder.trailViewIconImageView = Utils.findRequiredViewAsType(source, R.id.trailViewIconImageView, "field 'trailViewIconImageView'", ImageView.class);
    holder.trailViewCountTextView = Utils.findRequiredViewAsType(source, R.id.trailViewCountTextView, "field 'trailViewCountTextView'", TextView.class);
    holder.trailSuggestTextView = Utils.findRequiredViewAsType(source, R.id.trailSuggestTextView, "field 'trailSuggestTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileCloneAdapter.MiniGridTrailHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.trailNameTextView = null;
    holder.trailCoverImageView = null;
    holder.trailMiniLoveImageView = null;
    holder.trailSuggestImageView = null;
    holder.trailViewIconImageView = null;
    holder.trailViewCountTextView = null;
    holder.trailSuggestTextView = null;
  }
}
