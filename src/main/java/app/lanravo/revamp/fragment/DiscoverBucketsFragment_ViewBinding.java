/*
 * Binds the views of a DiscoverBucketsFragment's layout to the fragment's fields and clears them
 * again. The constructor looks up each id under the given source view and assigns the cast view to
 * the matching field of the target. unbind sets each of those fields to null and drops the target,
 * so a second unbind call throws. The constructor must run on the UI thread, and both methods must
 * name the same fields so that no field keeps a stale view.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class DiscoverBucketsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while the bindings are live; unbind sets it to null, and that null is how
     * a repeated unbind is detected.
     */
    public DiscoverBucketsFragment target;

    @UiThread
    public DiscoverBucketsFragment_ViewBinding(DiscoverBucketsFragment target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's findRequiredViewAsType throws when the id is
        // missing under source or the view is not of the named class, and the quoted field name
        // goes into that error message.
        target.mCustomCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.customCategoriesRecyclerView, "field 'mCustomCategoriesRecyclerView'", RecyclerView.class);

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBackDrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'mBackDrop'", ImageView.class);
        target.mToolbarBackDrop = Utils.findRequiredViewAsType(source, R.id.toolbarBackdrop, "field 'mToolbarBackDrop'", ImageView.class);
        target.mShareIconImageView = Utils.findRequiredViewAsType(source, R.id.shareIconImageView, "field 'mShareIconImageView'", ImageView.class);
        target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'mShareLayout'", FrameLayout.class);
        target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleContainer'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mTitle'", TextView.class);
        target.ivBucketImage = Utils.findRequiredViewAsType(source, R.id.ivBucketImage, "field 'ivBucketImage'", ImageView.class);
        target.tvBucketsCount = Utils.findRequiredViewAsType(source, R.id.tvBucketsCount, "field 'tvBucketsCount'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        // This id comes from app.selravo.R, not the app.lanravo.R used for the other fields. Keep
        // that qualifier when editing.
        target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so the fields below can
        // still be nulled after this.target is dropped.
        DiscoverBucketsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomCategoriesRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mToolbar = null;
        target.mBackDrop = null;
        target.mToolbarBackDrop = null;
        target.mShareIconImageView = null;
        target.mShareLayout = null;
        target.mTitleContainer = null;
        target.mTitle = null;
        target.ivBucketImage = null;
        target.tvBucketsCount = null;
        target.tvTitle = null;

        // Cleared along with the other fields, so the fragment holds no view from this binding
        // after unbind.
        target.progressBarLL = null;
    }
}
