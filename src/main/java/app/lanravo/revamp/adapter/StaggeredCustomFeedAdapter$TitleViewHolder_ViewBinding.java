/*
 * Binds the single title text view of the feed's title item holder from its inflated view and
 * clears it on unbind, under the same one-shot rules as the other holder bindings: the lookup
 * throws if titleTextView is absent or not a TextView, and unbinding twice throws.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.TitleViewHolder holder;

  @UiThread
  public StaggeredCustomFeedAdapter$TitleViewHolder_ViewBinding(StaggeredCustomFeedAdapter.TitleViewHolder holder,
      View source) {
    this.holder = holder;

    holder.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.TitleViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.titleTextView = null;
  }
}
