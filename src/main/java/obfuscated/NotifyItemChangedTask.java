/*
 * Runnable that refreshes one row, at the position fixed at construction, in the adapter of the
 * follow receiver's fragment.
 */
package obfuscated;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.fragment.PeoplesFragment.UserFollowReceiver;

public final class NotifyItemChangedTask implements Runnable {
    public final UserFollowReceiver receiver;
    public final int position;

    public NotifyItemChangedTask(UserFollowReceiver followReceiver, int position) {
        this.receiver = followReceiver;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = this.receiver.fragment.adapter;
        // If the fragment has no adapter yet, the refresh is skipped rather than failing.
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }
}
