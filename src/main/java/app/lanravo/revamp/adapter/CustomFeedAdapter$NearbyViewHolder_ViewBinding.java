/*
 * Binds the NearbyViewHolder's nearbyLinearLayout from the item view and drops that reference in
 * unbind.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$NearbyViewHolder_ViewBinding implements Unbinder {
    public app.lanravo.revamp.adapter.CustomFeedAdapter.NearbyViewHolder target;

    @UiThread
    public CustomFeedAdapter$NearbyViewHolder_ViewBinding(CustomFeedAdapter.NearbyViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException when source has no nearbyLinearLayout id or the view found
        // there is not a LinearLayout.
        target.nearbyLinearLayout = Utils.findRequiredViewAsType(source, R.id.nearbyLinearLayout, "field 'nearbyLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomFeedAdapter.NearbyViewHolder target = this.target;
        if (target == null) {
            // unbind can be used only once: target is nulled below, so a repeat call ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.nearbyLinearLayout = null;
    }
}
