/*
 * Binds the title text view of a TitleViewHolder row into the holder and clears it on unbind,
 * which throws if called a second time.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserProfileCloneAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  public UserProfileCloneAdapter.TitleViewHolder holder;

  @UiThread
  public UserProfileCloneAdapter$TitleViewHolder_ViewBinding(
      UserProfileCloneAdapter.TitleViewHolder holder, View source) {
    this.holder = holder;

    // Construction throws if source lacks titleTextView or if that view is not a TextView.
    holder.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileCloneAdapter.TitleViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.titleTextView = null;
  }
}
