/*
 * ButterKnife binding that gives the nearby card holder its nearbyCardLinearLayout from the item
 * view and clears it on unbind; a second unbind throws because the first sets target to null.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$FeaturedNearByCardHolder_ViewBinding implements Unbinder {
	public CustomFeedAdapter.FeaturedNearByCardHolder target;

	@UiThread
	public CustomFeedAdapter$FeaturedNearByCardHolder_ViewBinding(CustomFeedAdapter.FeaturedNearByCardHolder target, View view) {
		this.target = target;
		// A missing id, or a view that is not a LinearLayout, makes the binding fail with an
		// exception naming the field.
		target.nearbyCardLinearLayout = Utils.findRequiredViewAsType(view, R.id.nearbyCardLinearLayout, "field 'nearbyCardLinearLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CustomFeedAdapter.FeaturedNearByCardHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.nearbyCardLinearLayout = null;
	}
}
