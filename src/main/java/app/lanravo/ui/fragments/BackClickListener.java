/*
 * Passes a click on to the back handling of the host activity, which FeedFragment stores when it
 * is attached.
 */
package app.lanravo.ui.fragments;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    private final FeedFragment feedFragment;

    public BackClickListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onClick(View v) {
        feedFragment.activity.onBackPressed();
    }
}
