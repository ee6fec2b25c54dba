/*
 * Connects the fragment's fields to views in its inflated layout, and later clears those fields.
 * The constructor takes the fragment and the root view and looks up each view by id, so the layout
 * must already be inflated. unbind() hands the views back by nulling the same fields and may run
 * only once per binding.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class GenericContentFragment_ViewBinding implements Unbinder {
  /**
   * Set to the target fragment by the constructor; unbind() sets it back to null, which is how a
   * second unbind is detected.
   */
  public GenericContentFragment fragment;

  @UiThread
  public GenericContentFragment_ViewBinding(GenericContentFragment fragment, View source) {
    this.fragment = fragment;
    // Butter Knife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not of the given class; the quoted field name is used in that error message.
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'mRecyclerView'", Container.class);
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This id and the next two come from app.selravo.R, not app.lanravo.R, so the layout must
    // contain views with those ids.
    fragment.progressLoaderImage = Utils.findRequiredViewAsType(source, app.selravo.R.id.loaderImage, "field 'progressLoaderImage'", ImageView.class);
    fragment.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    fragment.noInternetConnectionWrapper = Utils.findRequiredViewAsType(source, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
    fragment.pymfImageView = Utils.findRequiredViewAsType(source, R.id.pymfImageView, "field 'pymfImageView'", ImageView.class);
    fragment.emptyDataWrapper = Utils.findRequiredViewAsType(source, R.id.emptyDataWrapper, "field 'emptyDataWrapper'", LinearLayout.class);
    // Looked up as a plain View with no cast, so any view type with this id satisfies the binding.
    fragment.pymfView = Utils.findRequiredView(source, R.id.pymf_list, "field 'pymfView'");
    fragment.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // The result is kept only in a local, so this lookup just requires the collapsing toolbar to
    // exist in the layout; unbind() has no field to clear for it.
    CollapsingToolbarLayout collapsingtoolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    fragment.no_followers = Utils.findRequiredView(source, R.id.no_follow_img_txt, "field 'no_followers'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericContentFragment fragment = this.fragment;
    // A second unbind() fails here, before any field is touched.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the view fields, so a repeated call hits the check above.
    this.fragment = null;
    fragment.mRecyclerView = null;
    fragment.swipeRefreshLayout = null;
    fragment.progressLoaderImage = null;
    fragment.progressBarLL = null;
    fragment.noInternetConnectionWrapper = null;
    fragment.pymfImageView = null;
    fragment.emptyDataWrapper = null;
    fragment.pymfView = null;
    fragment.appBar = null;
    fragment.no_followers = null;
  }
}
