/*
 * Runnable that tells the fragment's adapter that the item at the captured position changed;
 * nothing happens while the adapter is null.
 */
package obfuscated;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.fragment.TrailsFragment$RefreshReceiver;

public final class NotifyItemChangedRunnable2 implements Runnable {
    public final TrailsFragment$RefreshReceiver fragmentBinder;
    public final int position;

    @Override // java.lang.Runnable
    public final void run() {
        TrailsFragment$RefreshReceiver fragmentBinder = this.fragmentBinder;
        int position = this.position;
        // The adapter is read through the receiver's this$0 at run time, not when the runnable was
        // created.
        RecyclerView.h adapter = fragmentBinder.this$0.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    public NotifyItemChangedRunnable2(TrailsFragment$RefreshReceiver fragmentBinder, int position) {
        this.fragmentBinder = fragmentBinder;
        this.position = position;
    }
}
