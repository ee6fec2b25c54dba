package obsfuctaed;

import android.view.View;

import app.lanravo.ui.fragments.HomeFollowingFragment;

/**
 * Forwards a tap on the following feed's list view to the host's onFeedClick, when a listener is
 * set (as the feed fragment's list does).
 */
public class RecyclerClickListener implements View.OnClickListener {
    public final HomeFollowingFragment fragment;

    public RecyclerClickListener(HomeFollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.postListener != null) {
            fragment.postListener.onFeedClick();
        }
    }
}
