/*
 * Binds the views of a ChooseAudienceActivity and later releases them. The constructor finds the
 * recycler view and close button inside the given root view and stores them in the activity's
 * fields. unbind then nulls those fields and the held target.
 */
package app.lanravo.revamp.activity.language;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseAudienceActivity_ViewBinding implements Unbinder {

    public ChooseAudienceActivity target;

    @UiThread
    public ChooseAudienceActivity_ViewBinding(ChooseAudienceActivity target, View view) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.closeButton = Utils.findRequiredViewAsType(view, app.selravo.R.id.closeButton, "field 'closeButton'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseAudienceActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.closeButton = null;
    }
}
