/*
 * Binding for UserTrailsHorizontalAdapter$UserHorizontalTrailsView. Its constructor requires a
 * LinearLayout with id postLinearLayout in the source view and throws if that view is missing or
 * of another class. Unbind keeps no target and reports the bindings as already cleared.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserTrailsHorizontalAdapter$UserHorizontalTrailsView_ViewBinding implements Unbinder {
    @UiThread
    public UserTrailsHorizontalAdapter$UserHorizontalTrailsView_ViewBinding(UserTrailsHorizontalAdapter$UserHorizontalTrailsView target, View source) {
        LinearLayout postLinearLayout = Utils.findRequiredViewAsType(source, R.id.postLinearLayout, "field 'postLinearLayout'", LinearLayout.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
