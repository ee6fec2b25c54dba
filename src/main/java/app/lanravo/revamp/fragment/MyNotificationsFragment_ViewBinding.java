/*
 * Finds four required views in a MyNotificationsFragment layout and writes them into the
 * fragment's public fields: a list, a pull-to-refresh container, a no-connection panel and a
 * progress panel. The constructor does every lookup at once. unbind reverses this by clearing the
 * stored target and then each field. A binding can be unbound only once.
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

public class MyNotificationsFragment_ViewBinding implements Unbinder {

    public MyNotificationsFragment target;


    /**
     * Must run on the UI thread once the fragment's view exists. The ids come from both
     * app.lanravo.R and app.selravo.R.
     */
    @UiThread
    public MyNotificationsFragment_ViewBinding(MyNotificationsFragment target, View view) {
        this.target = target;
        // Each lookup throws if the id is absent from the view or the view found is not of the
        // requested class. The quoted field name goes into that error message.
        target.rv_notifications = Utils.findRequiredViewAsType(view, R.id.rv_notifications, "field 'rv_notifications'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(view, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
        target.progressBarLL = Utils.findRequiredViewAsType(view, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNotificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat call stop at the guard above.
        this.target = null;
        target.rv_notifications = null;
        target.swipeRefreshLayout = null;
        target.noInternetConnectionWrapper = null;
        target.progressBarLL = null;
    }
}
