/*
 * ButterKnife binding that fills the nearby current-location holder with its text, image and
 * layout views from the item view and clears all three on unbind.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$FeaturedNearByLocationViewHolder_ViewBinding implements Unbinder {
	public CustomFeedAdapter.FeaturedNearByLocationViewHolder target;

	@UiThread
	public CustomFeedAdapter$FeaturedNearByLocationViewHolder_ViewBinding(CustomFeedAdapter.FeaturedNearByLocationViewHolder target, View view) {
		this.target = target;
		// Each lookup fails with an exception naming the field if the id is missing from the
		// inflated view or the view is of another type, so the layout must hold all three ids.
		target.nearbyCurrentLocationTextView = Utils.findRequiredViewAsType(view, R.id.nearbyCurrentLocationTextView, "field 'nearbyCurrentLocationTextView'", TextView.class);
		target.nearbyCurrentLocationImageView = Utils.findRequiredViewAsType(view, R.id.nearbyCurrentLocationImageView, "field 'nearbyCurrentLocationImageView'", ImageView.class);
		target.nearbyCurrentLocationLayout = Utils.findRequiredViewAsType(view, R.id.nearbyCurrentLocationLayout, "field 'nearbyCurrentLocationLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CustomFeedAdapter.FeaturedNearByLocationViewHolder target = this.target;
		if (target == null) {
			// unbind works once: after it target is null and a second call throws, and the
			// holder's three fields stay null until it is bound again.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.nearbyCurrentLocationTextView = null;
		target.nearbyCurrentLocationImageView = null;
		target.nearbyCurrentLocationLayout = null;
	}
}
