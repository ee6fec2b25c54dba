/*
 * Binding for UserProfileGridAdapter$UserInfoView. Its constructor requires a CircleImageView with
 * id userImageView in the source view and throws if that view is missing or of another class.
 * Unbind keeps no target and reports the bindings as already cleared.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileGridAdapter$UserInfoView_ViewBinding implements Unbinder {
    @UiThread
    public UserProfileGridAdapter$UserInfoView_ViewBinding(UserProfileGridAdapter$UserInfoView target, View source) {
        CircleImageView userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", CircleImageView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
