/*
 * Connects ShopFragment's view fields to views in an inflated layout and disconnects them later.
 * The constructor finds each required view by ID with findRequiredViewAsType, which throws when
 * the view is absent or of another type and names the quoted field in that error. unbind drops the
 * fragment reference and then nulls every field the constructor set. The constructor must
 * therefore run first, and unbind only once.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as bindings already cleared.
   */
  public ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // Looked up by rv_feed and cast to Container, so the layout's view with that ID must be a
    // Container.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'mRecyclerView'", Container.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.toolbarBackLayout = Utils.findRequiredViewAsType(source, R.id.toolbarBackLayout, "field 'toolbarBackLayout'", RelativeLayout.class);
    target.mShareIconImageView = Utils.findRequiredViewAsType(source, R.id.shareIconImageView, "field 'mShareIconImageView'", ImageView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'mShareLayout'", FrameLayout.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleContainer'", LinearLayout.class);
    // Field names and IDs differ here and for mTitleContainer (titleLayout), mAppBarLayout
    // (app_bar) and mSwipeRefreshLayout (swipe_refresh_layout).
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mTitle'", TextView.class);
    target.ivBucketImage = Utils.findRequiredViewAsType(source, R.id.ivBucketImage, "field 'ivBucketImage'", ImageView.class);
    target.tvBucketName = Utils.findRequiredViewAsType(source, R.id.tvBucketName, "field 'tvBucketName'", TextView.class);
    target.tvTrails = Utils.findRequiredViewAsType(source, R.id.tvTrails, "field 'tvTrails'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // This ID is resolved from app.selravo.R, not from the imported app.lanravo.R.
    target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind throws here instead of nulling the fields of a fragment it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.backLayout = null;
    target.toolbarBackLayout = null;
    target.mShareIconImageView = null;
    target.mShareLayout = null;
    target.mTitleContainer = null;
    target.mTitle = null;
    target.ivBucketImage = null;
    target.tvBucketName = null;
    target.tvTrails = null;
    target.mSwipeRefreshLayout = null;
    target.progressBarLL = null;
  }
}
