/*
 * Binds the FollowPeopleViewHolder's userLinearLayout from its item view through ButterKnife and
 * releases it in unbind. The constructor must run first, and unbind may run only once after it.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$FollowPeopleViewHolder_ViewBinding implements Unbinder {
    public app.lanravo.revamp.adapter.CustomFeedAdapter.FollowPeopleViewHolder target;

    @UiThread
    public CustomFeedAdapter$FollowPeopleViewHolder_ViewBinding(CustomFeedAdapter.FollowPeopleViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException if source has no view with this id
        // or the view is not a LinearLayout. The quoted field name is used in that exception's
        // message.
        target.userLinearLayout = Utils.findRequiredViewAsType(source, R.id.userLinearLayout, "field 'userLinearLayout'", LinearLayout.class);
        // Looked up only to verify the view exists; not kept on the holder
        LinearLayout viewMoreLayout = Utils.findRequiredViewAsType(source, R.id.viewMoreLayout, "field 'viewMoreLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomFeedAdapter.FollowPeopleViewHolder target = this.target;
        // A second unbind arrives here, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.userLinearLayout = null;
    }
}
