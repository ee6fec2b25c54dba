/*
 * Binds a PeopleMayFollowHolder item, setting seven holder fields: a CircleImageView, five
 * TextViews and postLinearLayout. unbind clears all seven. One more layout is looked up only to
 * require that it is present. The constructor runs on the UI thread and must come before unbind.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomFeedAdapter$PeopleMayFollowHolder_ViewBinding implements Unbinder {
    public app.lanravo.revamp.adapter.CustomFeedAdapter.PeopleMayFollowHolder target;

    @UiThread
    public CustomFeedAdapter$PeopleMayFollowHolder_ViewBinding(CustomFeedAdapter.PeopleMayFollowHolder target, View source) {
        this.target = target;
        // Unlike PhotoHolder's field of the same name, this one must be a CircleImageView, so the
        // view at userImageView in this layout has to be that class or the cast check throws.
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", CircleImageView.class);
        // This id is taken from app.selravo.R rather than app.lanravo.R; the view in the layout must
        // carry that id or binding throws.
        target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
        target.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView.class);
        target.userPlacesTextView = Utils.findRequiredViewAsType(source, R.id.userPlacesTextView, "field 'userPlacesTextView'", TextView.class);
        target.userBioTextView = Utils.findRequiredViewAsType(source, R.id.userBioTextView, "field 'userBioTextView'", TextView.class);
        target.postLinearLayout = Utils.findRequiredViewAsType(source, R.id.postLinearLayout, "field 'postLinearLayout'", LinearLayout.class);
        // Looked up only to verify the view exists; not kept on the holder
        LinearLayout userHandleLayout = Utils.findRequiredViewAsType(source, R.id.userHandleLayout, "field 'userHandleLayout'", LinearLayout.class);
        // This lookup comes after userHandleLayout, so if that layout is missing, binding throws
        // before this field is assigned.
        target.followUserStatusTextView = Utils.findRequiredViewAsType(source, R.id.followUserStatusTextView, "field 'followUserStatusTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomFeedAdapter.PeopleMayFollowHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The userHandleLayout lookup needs no clearing, because no holder field keeps it.
        this.target = null;
        target.userImageView = null;
        target.userNameTextView = null;
        target.userHandleNameTextView = null;
        target.userPlacesTextView = null;
        target.userBioTextView = null;
        target.postLinearLayout = null;
        target.followUserStatusTextView = null;
    }
}
