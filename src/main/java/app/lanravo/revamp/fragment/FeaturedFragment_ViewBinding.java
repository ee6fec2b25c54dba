/*
 * Wires the fragment's four annotated views by id when constructed on a view, and clears them
 * again in unbind. Lookup fails on a missing view or a view of the wrong type. After unbind, both
 * the binding's fragment reference and the view fields are null, and a second unbind throws.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeaturedFragment_ViewBinding implements Unbinder {
    public FeaturedFragment fragment;

    @UiThread
    public FeaturedFragment_ViewBinding(FeaturedFragment fragment, View view) {
        this.fragment = fragment;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // or the view is of another type.
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_feed, "field 'mRecyclerView'", Container.class);
        fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        fragment.progressBarLL = Utils.findRequiredViewAsType(view, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
        fragment.noInternetConnectionWrapper = Utils.findRequiredViewAsType(view, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeaturedFragment fragment = this.fragment;
        // A null reference means unbind already ran once.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mRecyclerView = null;
        fragment.swipeRefreshLayout = null;
        fragment.progressBarLL = null;
        fragment.noInternetConnectionWrapper = null;
    }
}
