/*
 * Wires the views of SelectEditLocationFragment's layout into that fragment's fields, and clears
 * them again later. The constructor looks up each id under the given root view and assigns it to a
 * field. unbind() must be called once afterwards; it drops every reference the constructor set, in
 * the same order, so the fragment stops holding the view tree.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.discretescrollview.DiscreteScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectEditLocationFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null once unbind() has run, and that null is how a
     * repeated unbind is detected.
     */
    public SelectEditLocationFragment target;

    @UiThread
    public SelectEditLocationFragment_ViewBinding(SelectEditLocationFragment target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class. A missing
        // view or a wrong type throws, with the quoted field text in the message, so a layout that
        // lacks any of these ids fails here rather than later with a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_item_picker, "field 'mMediaRecyclerView'", DiscreteScrollView.class);
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mMainLayout'", RelativeLayout.class);
        target.mPostCountTextView = Utils.findRequiredViewAsType(source, R.id.postCountTextView, "field 'mPostCountTextView'", TextView.class);
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'mSearchEditText'", EditText.class);
        target.mSearchImageView = Utils.findRequiredViewAsType(source, R.id.searchImageView, "field 'mSearchImageView'", ImageView.class);
        target.mCancelImageView = Utils.findRequiredViewAsType(source, R.id.cancelImageView, "field 'mCancelImageView'", ImageView.class);
        target.mEditImageView = Utils.findRequiredViewAsType(source, R.id.editImageView, "field 'mEditImageView'", ImageView.class);
        target.mGooglePowered = Utils.findRequiredViewAsType(source, R.id.googlePowered, "field 'mGooglePowered'", ImageView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
    }


	@CallSuper
	@Override
	public void unbind() {
		SelectEditLocationFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// This is cleared before the fields so that a second unbind() hits the check above instead
		// of clearing everything again.
		this.target = null;

		target.mRecyclerView = null;
		target.mMediaRecyclerView = null;
		target.layout_root = null;
		target.mMainLayout = null;
		target.mPostCountTextView = null;
		target.mSearchEditText = null;
		target.mSearchImageView = null;
		target.mCancelImageView = null;
		target.mEditImageView = null;
		target.mGooglePowered = null;
		target.backLayout = null;
		target.saveLayout = null;
	}
}
