/*
 * Binds eighteen views of a PhotoHolder item onto the holder and nulls all of them in unbind. Each
 * view is found by id in source and cast to the expected class. Three holder fields take ids with
 * different names: ivInfo from trailThumbImageView, mTrailBodyLayout from trailBodyLayout, and
 * mTrailShareLayout from trailShareLayout. Lookups run top to bottom, so a missing or mistyped
 * view throws at the first failure and leaves the earlier fields set.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.ui.widgets.ReadableCountTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$PhotoHolder_ViewBinding implements Unbinder {
    public app.lanravo.revamp.adapter.CustomFeedAdapter.PhotoHolder target;

    @UiThread
    public CustomFeedAdapter$PhotoHolder_ViewBinding(CustomFeedAdapter.PhotoHolder target, View source) {
        this.target = target;
        // ivInfo is bound to trailThumbImageView, so renaming the field does not change which view
        // it holds; only the id decides that.
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.trailThumbImageView, "field 'ivInfo'", ImageView.class);
        // The three count fields must be ReadableCountTextView in the layout, not plain TextView,
        // or the typed lookup throws.
        target.trailViewCountTextView = Utils.findRequiredViewAsType(source, R.id.trailViewCountTextView, "field 'trailViewCountTextView'", ReadableCountTextView.class);
        // The id comes from app.selravo.R, not app.lanravo.R.
        target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
        target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
        target.trailLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.trailLikeCountTextView, "field 'trailLikeCountTextView'", ReadableCountTextView.class);
        target.trailCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCommentCountTextView, "field 'trailCommentCountTextView'", ReadableCountTextView.class);
        // Here userImageView only has to be an ImageView, so a subclass such as CircleImageView
        // also passes the cast check.
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
        target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tagTextView, "field 'tagTextView'", TextView.class);
        // mTrailBodyLayout and trailHeaderLayout must be RelativeLayout, while the other layout
        // fields below are LinearLayout. Changing a container type in the XML means changing the
        // class argument here as well.
        target.mTrailBodyLayout = Utils.findRequiredViewAsType(source, R.id.trailBodyLayout, "field 'mTrailBodyLayout'", RelativeLayout.class);
        target.trailViewCountLayout = Utils.findRequiredViewAsType(source, R.id.trailViewCountLayout, "field 'trailViewCountLayout'", LinearLayout.class);
        target.trailActionLayout = Utils.findRequiredViewAsType(source, R.id.trailActionLayout, "field 'trailActionLayout'", LinearLayout.class);
        target.trailLikeLayout = Utils.findRequiredViewAsType(source, R.id.trailLikeLayout, "field 'trailLikeLayout'", LinearLayout.class);
        target.trailCommentLayout = Utils.findRequiredViewAsType(source, R.id.trailCommentLayout, "field 'trailCommentLayout'", LinearLayout.class);
        target.mTrailShareLayout = Utils.findRequiredViewAsType(source, R.id.trailShareLayout, "field 'mTrailShareLayout'", LinearLayout.class);
        target.trailSuggestIconImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestIconImageView, "field 'trailSuggestIconImageView'", ImageView.class);
        target.trailSuggestRibbonImageView = Utils.findRequiredViewAsType(source, R.id.trailSuggestRibbonImageView, "field 'trailSuggestRibbonImageView'", ImageView.class);
        target.trailLikeImageView = Utils.findRequiredViewAsType(source, R.id.trailLikeImageView, "field 'trailLikeImageView'", ImageView.class);
        target.trailHeaderLayout = Utils.findRequiredViewAsType(source, R.id.trailHeaderLayout, "field 'trailHeaderLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking target into a local lets the null check and the clearing use one reference after
        // this.target is nulled.
        CustomFeedAdapter.PhotoHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From here each field assigned in the constructor is set to null, eighteen in all, so the
        // holder keeps no view references.
        this.target = null;
        target.ivInfo = null;
        target.trailViewCountTextView = null;
        target.userNameTextView = null;
        target.trailNameTextView = null;
        target.trailLikeCountTextView = null;
        target.trailCommentCountTextView = null;
        target.userImageView = null;
        target.tagTextView = null;
        target.mTrailBodyLayout = null;
        target.trailViewCountLayout = null;
        target.trailActionLayout = null;
        target.trailLikeLayout = null;
        target.trailCommentLayout = null;
        target.mTrailShareLayout = null;
        target.trailSuggestIconImageView = null;
        target.trailSuggestRibbonImageView = null;
        target.trailLikeImageView = null;
        target.trailHeaderLayout = null;
    }
}
