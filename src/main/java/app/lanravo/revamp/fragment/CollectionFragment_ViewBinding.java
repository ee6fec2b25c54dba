/*
 * Butter Knife binding for CollectionFragment. The constructor resolves fourteen views from source
 * by id and type and assigns them to the fragment's fields, failing when a view is missing or of
 * another class. unbind clears the stored target and then every field it set, and it throws if
 * called again.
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

public class CollectionFragment_ViewBinding implements Unbinder {
    public CollectionFragment target;

    @UiThread
    public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
        // Stored so that unbind can reach the same fragment later.
        this.target = target;
        // rv_feed must be a Container in the layout; a view of any other class fails the type
        // check here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'mRecyclerView'", Container.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Each lookup passes a description naming the field, which findRequiredViewAsType uses in
        // its failure message.
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.toolbarBackLayout = Utils.findRequiredViewAsType(source, R.id.toolbarBackLayout, "field 'toolbarBackLayout'", RelativeLayout.class);
        target.mShareIconImageView = Utils.findRequiredViewAsType(source, R.id.shareIconImageView, "field 'mShareIconImageView'", ImageView.class);
        target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'mShareLayout'", FrameLayout.class);
        target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleContainer'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mTitle'", TextView.class);
        target.ivBucketImage = Utils.findRequiredViewAsType(source, R.id.ivBucketImage, "field 'ivBucketImage'", ImageView.class);
        target.tvBucketName = Utils.findRequiredViewAsType(source, R.id.tvBucketName, "field 'tvBucketName'", TextView.class);
        target.tvTrails = Utils.findRequiredViewAsType(source, R.id.tvTrails, "field 'tvTrails'", TextView.class);
        // The refresh layout is bound like the other views; this binding attaches no listeners.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // This id comes from the app.selravo R class, not app.lanravo.R like the others. Renaming it
        // there breaks this lookup.
        target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so any later unbind hits the check above.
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
        // progressBarLL is nulled like the rest, even though its id comes from the other R class.
        target.progressBarLL = null;
    }
}
