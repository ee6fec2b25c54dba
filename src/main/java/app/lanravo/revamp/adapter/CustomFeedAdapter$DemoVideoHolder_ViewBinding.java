/*
 * ButterKnife binding for the video trail card holder. The constructor finds twenty views in the
 * item view, among them the ExoPlayer PlayerView, the count text views and the action layouts, and
 * stores each one on the holder, while unbind sets all twenty back to null. The holder's views are
 * usable only between these two calls, and the constructor is marked for the UI thread.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.ui.widgets.ReadableCountTextView;
import app.selravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class CustomFeedAdapter$DemoVideoHolder_ViewBinding implements Unbinder {
	public CustomFeedAdapter.DemoVideoHolder target;

	@UiThread
	public CustomFeedAdapter$DemoVideoHolder_ViewBinding(CustomFeedAdapter.DemoVideoHolder target, View source) {
		this.target = target;
		// playerView and userNameTextView resolve through app.selravo.R, and every other id uses
		// app.lanravo.R. Whichever class an id comes from, it must be present in the inflated
		// layout.
		target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
		// The field ivInfo is filled from the trailThumbImageView id, and the holder's animator
		// listener makes this view invisible when its animation ends.
		target.ivInfo = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailThumbImageView, "field 'ivInfo'", ImageView.class);
		// The three count fields are typed ReadableCountTextView, so the layout must use that
		// widget for these ids, or the type check fails with an exception naming the field.
		target.trailViewCountTextView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailViewCountTextView, "field 'trailViewCountTextView'", ReadableCountTextView.class);
		target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
		target.trailNameTextView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailNameTextView, "field 'trailNameTextView'", TextView.class);
		// This view and trailLikeImageView below are the two views the like click handler passes
		// to Utils.handleTrailLoveClick, so both must be bound before any like tap.
		target.trailLikeCountTextView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailLikeCountTextView, "field 'trailLikeCountTextView'", ReadableCountTextView.class);
		target.trailCommentCountTextView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailCommentCountTextView, "field 'trailCommentCountTextView'", ReadableCountTextView.class);
		target.userImageView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.userImageView, "field 'userImageView'", ImageView.class);
		target.mTrailBodyLayout = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailBodyLayout, "field 'mTrailBodyLayout'", RelativeLayout.class);
		target.tagTextView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.tagTextView, "field 'tagTextView'", TextView.class);
		target.trailViewCountLayout = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailViewCountLayout, "field 'trailViewCountLayout'", LinearLayout.class);
		target.trailActionLayout = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailActionLayout, "field 'trailActionLayout'", LinearLayout.class);
		target.trailLikeLayout = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailLikeLayout, "field 'trailLikeLayout'", LinearLayout.class);
		target.trailCommentLayout = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailCommentLayout, "field 'trailCommentLayout'", LinearLayout.class);
		target.mTrailShareLayout = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailShareLayout, "field 'mTrailShareLayout'", LinearLayout.class);
		target.trailSuggestIconImageView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailSuggestIconImageView, "field 'trailSuggestIconImageView'", ImageView.class);
		target.trailSuggestRibbonImageView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailSuggestRibbonImageView, "field 'trailSuggestRibbonImageView'", ImageView.class);
		target.trailLikeImageView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailLikeImageView, "field 'trailLikeImageView'", ImageView.class);
		target.trailPlayImageView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailPlayImageView, "field 'trailPlayImageView'", ImageView.class);
		target.trailHeaderLayout = Utils.findRequiredViewAsType(source, app.lanravo.R.id.trailHeaderLayout, "field 'trailHeaderLayout'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CustomFeedAdapter.DemoVideoHolder target = this.target;
		// Unbinding twice throws: target is copied to a local and the field is cleared before the
		// views, so any later call meets the null check.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this point any code still holding the holder, such as the like click handler, sees
		// null views.
		target.mPlayerView = null;
		target.ivInfo = null;
		target.trailViewCountTextView = null;
		target.userNameTextView = null;
		target.trailNameTextView = null;
		target.trailLikeCountTextView = null;
		target.trailCommentCountTextView = null;
		target.userImageView = null;
		target.mTrailBodyLayout = null;
		target.tagTextView = null;
		target.trailViewCountLayout = null;
		target.trailActionLayout = null;
		target.trailLikeLayout = null;
		target.trailCommentLayout = null;
		target.mTrailShareLayout = null;
		target.trailSuggestIconImageView = null;
		target.trailSuggestRibbonImageView = null;
		target.trailLikeImageView = null;
		target.trailPlayImageView = null;
		target.trailHeaderLayout = null;
	}
}
