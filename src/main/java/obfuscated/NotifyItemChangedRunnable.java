/*
 * Deferred task that asks the owning fragment's feed adapter to redraw one row. The row position
 * is fixed when the task is created.
 */
package obfuscated;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.fragment.TrailsFragment;

public final class NotifyItemChangedRunnable implements Runnable {

    public final TrailsFragment.TrailsReceiver owner;

    public final int position;

    @Override
    public final void run() {
        TrailsFragment.TrailsReceiver owner = this.owner;
        int position = this.position;
        RecyclerView.Adapter adapter = owner.fragment.feedAdapter;
        // If the fragment has no adapter when the task runs, nothing happens.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    public NotifyItemChangedRunnable(TrailsFragment.TrailsReceiver owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
