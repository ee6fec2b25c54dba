/*
 * Binds six required views of PeopleYouMayFollowFragment into its public fields: a list, a
 * pull-to-refresh container, a no-connection panel, a progress panel, a back layout and an invite
 * image. unbind clears them. Construction belongs on the UI thread after inflation. Any missing id
 * or wrong view class throws from the constructor, so the fields are either all set or the binding
 * is never made.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PeopleYouMayFollowFragment_ViewBinding implements Unbinder {

    public PeopleYouMayFollowFragment target;


    @UiThread
    public PeopleYouMayFollowFragment_ViewBinding(PeopleYouMayFollowFragment target, View view) {
        this.target = target;
        // The fragment's recyclerView field is filled from the rv_feed id.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_feed, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The no-internet and progress views come from app.selravo.R. The other ids come from
        // app.lanravo.R.
        target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(view, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
        target.progressBarLL = Utils.findRequiredViewAsType(view, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
        // The back layout must be a RelativeLayout, and the invite view below must be an
        // ImageView, or the typed lookup throws.
        target.backLayout = Utils.findRequiredViewAsType(view, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.inviteFriendsImageView = Utils.findRequiredViewAsType(view, R.id.inviteFriendsImageView, "field 'inviteFriendsImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeopleYouMayFollowFragment target = this.target;
        // The guard makes unbind usable once; a repeat throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means a later call always reaches the guard.
        this.target = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.noInternetConnectionWrapper = null;
        target.progressBarLL = null;
        target.backLayout = null;
        target.inviteFriendsImageView = null;
    }
}
