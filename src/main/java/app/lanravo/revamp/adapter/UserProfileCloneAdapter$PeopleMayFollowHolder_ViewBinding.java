/*
 * Binds the profile views of a PeopleMayFollowHolder row (avatar, name, handle, places, bio, post
 * container and status icon) into the holder, and nulls them again on unbind. Ids are resolved
 * from two resource classes, so the item layout has to carry ids from both. Any missing id or
 * wrong view type makes the constructor throw, and unbind is allowed once per binding.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileCloneAdapter$PeopleMayFollowHolder_ViewBinding implements Unbinder {
  public UserProfileCloneAdapter.PeopleMayFollowHolder holder;

  @UiThread
  public UserProfileCloneAdapter$PeopleMayFollowHolder_ViewBinding(
      UserProfileCloneAdapter.PeopleMayFollowHolder holder, View source) {
    this.holder = holder;

    // The avatar is looked up as CircleImageView, so the layout must use that widget class or the
    // cast check throws.
    holder.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", CircleImageView.class);
    // This id comes from app.selravo.R rather than app.lanravo.R, so the inflated layout must
    // contain the view with that id.
    holder.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    holder.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView.class);
    holder.userPlacesTextView = Utils.findRequiredViewAsType(source, R.id.userPlacesTextView, "field 'userPlacesTextView'", TextView.class);
    holder.userBioTextView = Utils.findRequiredViewAsType(source, R.id.userBioTextView, "field 'userBioTextView'", TextView.class);
    holder.postLinearLayout = Utils.findRequiredViewAsType(source, R.id.postLinearLayout, "field 'postLinearLayout'", LinearLayout.class);
    holder.userStatusImageView = Utils.findRequiredViewAsType(source, R.id.userStatusImageView, "field 'userStatusImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileCloneAdapter.PeopleMayFollowHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this reference before the fields means a repeated unbind stops at the check above
    // instead of clearing an already cleared holder.
    this.holder = null;

    holder.userImageView = null;
    holder.userNameTextView = null;
    holder.userHandleNameTextView = null;
    holder.userPlacesTextView = null;
    holder.userBioTextView = null;
    holder.postLinearLayout = null;
    holder.userStatusImageView = null;
  }
}
