/*
 * Binds four required views of PeoplesFragment into its public fields: a list, a pull-to-refresh
 * container, a no-connection panel and a progress panel. unbind clears the stored target and then
 * each field. Every lookup is required and typed, so a missing id or mismatched view class throws
 * during construction.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PeoplesFragment_ViewBinding implements Unbinder {

    public PeoplesFragment target;


    /**
     * UI-thread only, with a view already inflated. Two ids resolve through app.selravo.R.
     */
    @UiThread
    public PeoplesFragment_ViewBinding(PeoplesFragment target, View view) {
        this.target = target;
        // mRecyclerView is filled from the recycle_view id.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(view, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
        target.progressBarLL = Utils.findRequiredViewAsType(view, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeoplesFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.noInternetConnectionWrapper = null;
        target.progressBarLL = null;
    }
}
