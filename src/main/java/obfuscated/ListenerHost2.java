/*
 * An adapter over a list it holds by reference: getItemCount and onBindViewHolder read that same
 * list, and each holder made in onCreateViewHolder registers itself as its row's click listener,
 * passing taps to the shared ItemListener.
 */
package obfuscated;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.lanravo.R;
import app.lanravo.revamp.model.ExternalHandles;

/**
 * The profile screens' list of external handles (Instagram, YouTube, ...): one row per handle
 * with its name and icon. A tap hands the row's position to the screen's ItemListener.
 */
public class ListenerHost2 extends RecyclerView.Adapter<ListenerHost2.HandleHolder> {

    /**
     * The index is an adapter position, so it indexes the list given to the constructor.
     */
    public interface ItemListener {
        void onExternalHandleClick(int index);
    }

    private final Context context;
    private final ItemListener listener;
    /**
     * The list is not copied, so after the caller changes it the adapter must be notified before
     * the rows match it again.
     */
    private final List<ExternalHandles> handles;

    public ListenerHost2(Context context, ItemListener listener, List<ExternalHandles> handles) {
        this.context = context;
        this.listener = listener;
        this.handles = handles;
    }

    @NonNull
    @Override
    public HandleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params apply.
        return new HandleHolder(LayoutInflater.from(context).inflate(R.layout.link_item_single, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HandleHolder holder, int position) {
        ExternalHandles handle = handles.get(position);
        holder.name.setText(handle.getHandleTypeName());
        // Glide is tied to the adapter's context; RESOURCE keeps the decoded icon on disk, and
        // IMMEDIATE puts these loads ahead of others.
        Glide.with(context).load(handle.getIconActive()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.IMMEDIATE).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return handles.size();
    }

    public class HandleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView name;
        final ImageView icon;

        HandleHolder(View view) {
            super(view);
            name = view.findViewById(R.id.personalLinkName);
            icon = view.findViewById(R.id.personalLinkImage);
            // Registered once per holder, so rebinding the holder to another position adds no
            // second listener.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are ignored.
            if (listener != null) {
                // The position is read at tap time, so a moved row reports where it is now; during
                // a removal it can be RecyclerView.NO_POSITION (-1).
                listener.onExternalHandleClick(getAdapterPosition());
            }
        }
    }
}
