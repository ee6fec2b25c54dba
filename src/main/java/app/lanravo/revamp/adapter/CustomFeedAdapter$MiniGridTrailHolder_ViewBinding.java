/*
 * Binds seven views of a MiniGridTrailHolder item, three TextViews and four ImageViews, onto the
 * holder's fields, and nulls each of them again in unbind.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$MiniGridTrailHolder_ViewBinding implements Unbinder {
    public app.lanravo.revamp.adapter.CustomFeedAdapter.MiniGridTrailHolder target;

    @UiThread
    public CustomFeedAdapter$MiniGridTrailHolder_ViewBinding(CustomFeedAdapter.MiniGridTrailHolder target, View source) {
        // target is stored first so that unbind can reach the holder. Lookups run top to bottom,
        // so if a later one throws, the fields assigned before it stay set on the holder.
        this.target = target;
        // Each lookup checks both that the id exists in source and that the view has the given
        // class. A TextView placed where an ImageView is expected fails the same way a missing id
        // does.
        target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
        target.trailCoverImageView = Utils.findRequiredViewAsType(source, R.id.trailCoverImageView, "field 'trailCoverImageView'", ImageView.class);
        target.trailMiniLoveImageView = Utils.findRequiredViewAsType(source, R.id.trailMiniLoveImageView, "field 'trailMiniLoveImageView'", ImageView.class);
        target.trailSuggestImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestImageView, "field 'trailSuggestImageView'", ImageView.class);
        target.trailViewIconImageView = Utils.findRequiredViewAsType(source, R.id.trailViewIconImageView, "field 'trailViewIconImageView'", ImageView.class);
        target.trailViewCountTextView = Utils.findRequiredViewAsType(source, R.id.trailViewCountTextView, "field 'trailViewCountTextView'", TextView.class);
        target.trailSuggestTextView = Utils.findRequiredViewAsType(source, R.id.trailSuggestTextView, "field 'trailSuggestTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local, then nulling the field before clearing the views, makes any
        // later unbind call throw rather than clear a holder twice.
        CustomFeedAdapter.MiniGridTrailHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line the binding holds no reference to the holder.
        this.target = null;
        target.trailNameTextView = null;
        target.trailCoverImageView = null;
        target.trailMiniLoveImageView = null;
        target.trailSuggestImageView = null;
        target.trailViewIconImageView = null;
        target.trailViewCountTextView = null;
        target.trailSuggestTextView = null;
    }
}
