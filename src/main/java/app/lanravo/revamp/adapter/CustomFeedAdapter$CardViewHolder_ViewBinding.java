/*
 * ButterKnife binding for the card holder: the constructor finds the card text view and the
 * trelllCardView layout in the item view and stores them on the holder, and unbind sets both back
 * to null.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$CardViewHolder_ViewBinding implements Unbinder {
	public CustomFeedAdapter.CardViewHolder target;

	@UiThread
	public CustomFeedAdapter$CardViewHolder_ViewBinding(CustomFeedAdapter.CardViewHolder target, View view) {
		this.target = target;
		// findRequiredViewAsType fails with an exception that includes the field description when
		// the id is missing or the view is of another type.
		target.cardTextView = Utils.findRequiredViewAsType(view, R.id.cardTextView, "field 'cardTextView'", TextView.class);
		target.trelllCardView = Utils.findRequiredViewAsType(view, R.id.trelllCardView, "field 'trelllCardView'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CustomFeedAdapter.CardViewHolder target = this.target;
		// A second unbind throws, because the first call sets target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.cardTextView = null;
		target.trelllCardView = null;
	}
}
