package obfuscated;

import app.lanravo.revamp.fragment.TrailsFragment;

/**
 * Tells the trails grid that a row was taken out of its list (RemoveTrailFeedRunnable removes it off the UI thread
 * first). change 0 is the removal, the only change posted.
 */
public final class TrailListUpdateRunnable implements Runnable {
    public final TrailsFragment.TrailsReceiver receiver;
    public final int position;
    public final int change;

    public TrailListUpdateRunnable(TrailsFragment.TrailsReceiver receiver, int position, int change) {
        this.receiver = receiver;
        this.position = position;
        this.change = change;
    }

    @Override
    public final void run() {
        TrailFeedAdapter adapter = receiver.fragment.feedAdapter;
        if (adapter != null && change == 0) {
            adapter.notifyItemRemoved(position);
        }
    }
}
