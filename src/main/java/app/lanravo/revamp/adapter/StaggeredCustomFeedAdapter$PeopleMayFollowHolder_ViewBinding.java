/*
 * Binds a user card of StaggeredCustomFeedAdapter.PeopleMayFollowHolder, with avatar, name,
 * handle, places, bio, status icon and two LinearLayout containers, to the holder's fields by id.
 * The constructor requires all eight views and throws when one is missing or has the wrong type.
 * unbind sets the same eight fields to null and throws if the bindings were already cleared.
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

public class StaggeredCustomFeedAdapter$PeopleMayFollowHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.PeopleMayFollowHolder target;

  @UiThread
  public StaggeredCustomFeedAdapter$PeopleMayFollowHolder_ViewBinding(StaggeredCustomFeedAdapter.PeopleMayFollowHolder target,
      View source) {
    this.target = target;

    // userImageView and userNameTextView reuse ids also bound in DemoVideoHolder, but here
    // userNameTextView is typed as a plain TextView, so any TextView in this layout satisfies the
    // cast.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    target.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView.class);
    target.userPlacesTextView = Utils.findRequiredViewAsType(source, R.id.userPlacesTextView, "field 'userPlacesTextView'", TextView.class);
    target.userBioTextView = Utils.findRequiredViewAsType(source, R.id.userBioTextView, "field 'userBioTextView'", TextView.class);
    // postLinearLayout and userHandleLayout are bound as LinearLayouts; changing either
    // container's class in the XML makes this lookup throw.
    target.postLinearLayout = Utils.findRequiredViewAsType(source, R.id.postLinearLayout, "field 'postLinearLayout'", LinearLayout.class);
    target.userStatusImageView = Utils.findRequiredViewAsType(source, R.id.userStatusImageView, "field 'userStatusImageView'", ImageView.class);
    target.userHandleLayout = Utils.findRequiredViewAsType(source, R.id.userHandleLayout, "field 'userHandleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.PeopleMayFollowHolder target = this.target;
    // A repeated unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, holder code reading any of these eight fields gets null until a new
    // binding is created.
    target.userImageView = null;
    target.userNameTextView = null;
    target.userHandleNameTextView = null;
    target.userPlacesTextView = null;
    target.userBioTextView = null;
    target.postLinearLayout = null;
    target.userStatusImageView = null;
    target.userHandleLayout = null;
  }
}
