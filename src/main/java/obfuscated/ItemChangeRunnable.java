/*
 * Refreshes one row of the fragment's feed list when run, by telling the adapter that the item at
 * selection changed. If the adapter is not set yet, nothing happens.
 */
package obfuscated;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.fragment.TrailsFragment;

public final class ItemChangeRunnable implements Runnable {
    public final TrailsFragment.TrailsReceiver owner;
    public final int selection;

    @Override
    public final void run() {
        TrailsFragment.TrailsReceiver receiver = this.owner;
        int position = this.selection;
        RecyclerView.Adapter adapter = receiver.fragment.feedAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    public ItemChangeRunnable(TrailsFragment.TrailsReceiver owner, int selection) {
        this.owner = owner;
        this.selection = selection;
    }
}
