/*
 * Binds a bucket row holder's views from its inflated layout and clears them on unbind.
 * ButterKnife.bind in the holder's constructor builds this class. The constructor looks up each id
 * in the source view and writes the matching public field of the target, so those fields are
 * usable only after construction. The lookups are required, so a layout missing an id fails here
 * with an exception that names the field.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExploreDiscoverAdapter$BucketsView_ViewBinding implements Unbinder {
  public ExploreDiscoverAdapter.BucketsView target;

  @UiThread
  public ExploreDiscoverAdapter$BucketsView_ViewBinding(ExploreDiscoverAdapter.BucketsView target,
      View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.llBuckets, "field 'llBuckets'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBuckets, "field 'tvBuckets'");
    // castView throws instead of leaving the field null when the found view is not a TextView.
    target.tvBuckets = Utils.castView(view, R.id.tvBuckets, "field 'tvBuckets'", TextView.class);
    target.rvBuckets = Utils.findRequiredViewAsType(source, R.id.rvBuckets, "field 'rvBuckets'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = Utils.castView(view, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreDiscoverAdapter.BucketsView target = this.target;
    // Because target is nulled below, a second unbind lands here and throws, so each binding can
    // be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuckets = null;
    target.rvBuckets = null;
    target.titleLayout = null;
  }
}
