/*
 * Binds the TitleViewHolder's titleTextView and clears it in unbind.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$TitleViewHolder_ViewBinding implements Unbinder {
    public app.lanravo.revamp.adapter.CustomFeedAdapter.TitleViewHolder target;

    @UiThread
    public CustomFeedAdapter$TitleViewHolder_ViewBinding(CustomFeedAdapter.TitleViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException if source lacks titleTextView or holds something other than
        // a TextView under that id.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomFeedAdapter.TitleViewHolder target = this.target;
        // Reached on a second unbind, since the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The holder has only this one bound field, so this line is the whole of the teardown.
        target.titleTextView = null;
    }
}
