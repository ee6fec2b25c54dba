/*
 * Generic base for list adapters that keeps items in an ArrayList and tells RecyclerView about
 * each insertion or full clear. add, insert and clear2 all lock on the adapter instance.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<T> items;

    public BaseAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
        this.activity.getLayoutInflater();
    }

    public void add(T item) {
        synchronized (this) {
            this.items.add(item);
            // The slot just filled is the last index, even if an equal item is already present.
            notifyItemInserted(items.size() - 1);
        }
    }

    public void insert(T item, int location) {
        synchronized (this) {
            this.items.add(location, item);
            // location must lie from 0 to the current size; outside that, ArrayList.add throws
            // before any notification is sent.
            notifyItemInserted(location);
        }
    }

    public synchronized void clear2() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports one slot more than items holds, e.g. three items give four positions, the last
        // with no item behind it.
        return items.size() + 1;
    }
}
