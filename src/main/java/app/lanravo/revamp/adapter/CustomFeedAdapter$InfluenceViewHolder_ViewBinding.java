/*
 * Binds the InfluenceViewHolder's single layout field and clears it again in unbind, which must
 * not be called twice.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$InfluenceViewHolder_ViewBinding implements Unbinder {
    public app.lanravo.revamp.adapter.CustomFeedAdapter.InfluenceViewHolder target;

    @UiThread
    public CustomFeedAdapter$InfluenceViewHolder_ViewBinding(CustomFeedAdapter.InfluenceViewHolder target, View source) {
        this.target = target;
        // The field is named influenceLinearLayout but the id is influencerLinearLayout. Renaming
        // only the layout id or only this lookup makes binding throw.
        target.influenceLinearLayout = Utils.findRequiredViewAsType(source, R.id.influencerLinearLayout, "field 'influenceLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomFeedAdapter.InfluenceViewHolder target = this.target;
        // A repeat unbind finds target already null and throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.influenceLinearLayout = null;
    }
}
