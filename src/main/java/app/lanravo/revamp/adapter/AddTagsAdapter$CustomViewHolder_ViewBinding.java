/*
 * Looks up the tag-name TextView under the row view and stores it in the holder. unbind nulls that
 * field and clears the target, so it can run only once per binding.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddTagsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public AddTagsAdapter.CustomViewHolder target;

  @UiThread
  public AddTagsAdapter$CustomViewHolder_ViewBinding(AddTagsAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view isn't a TextView.
    target.tagNameTextView = Utils.findRequiredViewAsType(source, R.id.tagNameTextView, "field 'tagNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTagsAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagNameTextView = null;
  }
}
