/*
 * ButterKnife binding for a nearby post holder. The constructor stores nine views on the holder
 * and also looks up the share image, and unbind nulls the nine stored fields.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$FeaturedNearByHolder_ViewBinding implements Unbinder {
	public CustomFeedAdapter.FeaturedNearByHolder target;

	@UiThread
	public CustomFeedAdapter$FeaturedNearByHolder_ViewBinding(CustomFeedAdapter.FeaturedNearByHolder target, View view) {
		this.target = target;
		target.locationTextView = Utils.findRequiredViewAsType(view, R.id.locationTextView, "field 'locationTextView'", TextView.class);
		target.distanceTextView = Utils.findRequiredViewAsType(view, R.id.distanceTextView, "field 'distanceTextView'", TextView.class);
		// wishListCountTextView and tryoutImageView are the two views the tryout burst listener
		// passes to the adapter's bindTryoutCount, so both must exist in the layout.
		target.wishListCountTextView = Utils.findRequiredViewAsType(view, R.id.wishListCountTextView, "field 'wishListCountTextView'", TextView.class);
		target.thumbImageView = Utils.findRequiredViewAsType(view, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
		// Looked up only so that a missing view fails the binding; the result is not stored.
		ImageView shareImageView = Utils.findRequiredViewAsType(view, R.id.shareImageView, "field 'shareImageView'", ImageView.class);
		target.tryoutImageView = Utils.findRequiredViewAsType(view, R.id.tryoutImageView, "field 'tryoutImageView'", ImageView.class);
		// The field thumbVideoIcon is bound from the lanraVoVideoIcon id, so renaming either side
		// must keep this pairing.
		target.thumbVideoIcon = Utils.findRequiredViewAsType(view, R.id.lanraVoVideoIcon, "field 'thumbVideoIcon'", ImageView.class);
		target.tryoutLayout = Utils.findRequiredViewAsType(view, R.id.tryoutLayout, "field 'tryoutLayout'", LinearLayout.class);
		target.shareImageViewLayout = Utils.findRequiredViewAsType(view, R.id.shareImageViewLayout, "field 'shareImageViewLayout'", LinearLayout.class);
		// mediaLayout must be an androidx CardView, or the type check fails with an exception
		// naming the field.
		target.mediaLayout = Utils.findRequiredViewAsType(view, R.id.mediaLayout, "field 'mediaLayout'", CardView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CustomFeedAdapter.FeaturedNearByHolder target = this.target;
		if (target == null) {
			// Calling unbind twice throws, because the first call sets target to null.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.locationTextView = null;
		target.distanceTextView = null;
		target.wishListCountTextView = null;
		target.thumbImageView = null;
		target.tryoutImageView = null;
		target.thumbVideoIcon = null;
		target.tryoutLayout = null;
		target.shareImageViewLayout = null;
		target.mediaLayout = null;
	}
}
