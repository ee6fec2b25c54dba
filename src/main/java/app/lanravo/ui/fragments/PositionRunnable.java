/*
 * Asks the following fragment's feed adapter to redraw one item at the given position. It does
 * nothing when no adapter has been built yet. The position indexes FeedAdapter's items.
 */
package app.lanravo.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

public class PositionRunnable implements Runnable {
    public final HomeFollowingFragment fragment;
    public final int position;

    public PositionRunnable(HomeFollowingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        /* Update adapter for the current position */
        RecyclerView.Adapter adapter = fragment.feedAdapter;
        // The fragment builds feedAdapter only once posts arrive, so it can still be null here.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
