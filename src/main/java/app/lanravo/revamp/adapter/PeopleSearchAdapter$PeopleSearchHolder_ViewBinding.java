/*
 * Binds the five view fields of a PeopleSearchAdapter.PeopleSearchHolder to the views with
 * matching ids inside the row, and clears them again on unbind. The constructor fills every field,
 * and unbind may run only once per binding.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PeopleSearchAdapter$PeopleSearchHolder_ViewBinding implements Unbinder {
  public PeopleSearchAdapter.PeopleSearchHolder target;

  @UiThread
  public PeopleSearchAdapter$PeopleSearchHolder_ViewBinding(PeopleSearchAdapter.PeopleSearchHolder target,
      View source) {
    this.target = target;

    // Looks up the id under source and casts it to the given class; the quoted field name is used
    // in the error raised when the view is missing or has another type.
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.userLayout, "field 'userLayout'", RelativeLayout.class);
    // The image and name views take their ids from app.selravo.R, not app.lanravo.R.
    target.userImageView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userImageImageView, "field 'userImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    target.followUserStatusTextView = Utils.findRequiredViewAsType(source, R.id.followUserStatusTextView, "field 'followUserStatusTextView'", TextView.class);
    target.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleSearchAdapter.PeopleSearchHolder target = this.target;
    // A second unbind throws here, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userLayout = null;
    target.userImageView = null;
    target.userNameTextView = null;
    target.followUserStatusTextView = null;
    target.userHandleNameTextView = null;
  }
}
