/*
 * Copies views from an inflated layout onto the fields of a SelectLocationFragment and later
 * clears them. The constructor looks up each id under source and assigns it to the matching
 * fragment field. unbind drops its own target reference first and then nulls the same fields, so
 * the binding is used once: construct, then unbind a single time.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.discretescrollview.DiscreteScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectLocationFragment_ViewBinding implements Unbinder {
  public SelectLocationFragment target;

  /**
   * Each findRequiredViewAsType call finds the id under source and casts it to the given class;
   * the quoted field name goes into the error raised when the view is missing or of another type,
   * so construction fails at once on a layout mismatch.
   */
  @UiThread public SelectLocationFragment_ViewBinding(SelectLocationFragment target, View source) {
    this.target = target;

    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
            RecyclerView.class);
    target.mMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_item_picker,
        "field 'mMediaRecyclerView'", DiscreteScrollView.class);
    // the progress bar is only required to be present, it is not kept on the fragment
    Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL,
        "field 'mProgressBarLL'", LinearLayout.class);
    target.layout_root =
        Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'",
            RelativeLayout.class);
    target.mMainLayout =
        Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mMainLayout'",
            RelativeLayout.class);
    target.mPostCountTextView =
        Utils.findRequiredViewAsType(source, R.id.postCountTextView, "field 'mPostCountTextView'",
            TextView.class);

    //loc search
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText,
            "field 'mSearchEditText'", EditText.class);
    target.mSearchImageView = Utils.findRequiredViewAsType(source, R.id.searchImageView,
            "field 'mSearchImageView'", ImageView.class);
    target.mCancelImageView = Utils.findRequiredViewAsType(source, R.id.cancelImageView,
            "field 'mCancelImageView'", ImageView.class);
    target.mEditImageView = Utils.findRequiredViewAsType(source, R.id.editImageView,
            "field 'mEditImageView'", ImageView.class);
    target.mGooglePowered = Utils.findRequiredViewAsType(source, R.id.googlePowered,
            "field 'mGooglePowered'", ImageView.class);


    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout,
        "field 'backLayout'", RelativeLayout.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout,
        "field 'saveLayout'", RelativeLayout.class);
  }

  /**
   * Runs once after the fragment's view is done with, so the fragment stops holding references to
   * these views.
   */
  @Override @CallSuper public void unbind() {
    SelectLocationFragment target = this.target;
    // A second call finds target already null and throws, so double unbinding shows up instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding keeps no reference to the fragment afterwards,
    // even though the local copy is still used below.
    this.target = null;

    // Nulls the same fields the constructor assigned; the progress bar needs no clearing because
    // it was never stored on the fragment.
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
