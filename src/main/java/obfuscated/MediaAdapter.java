/*
 * RecyclerView adapter over a media cursor that produces either a capture tile or a grid cell for
 * media items. The constructor reads the item_placeholder drawable from the theme and keeps the
 * selector and the list. onCreateViewHolder inflates one of two layouts depending on the view
 * type. A click on the capture tile reaches the hosting context through CaptureItemClickListener,
 * and refreshSelection redraws the list and then tells the selection listener.
 */
package obfuscated;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsafen.photo.R;
import com.obsafen.photo.matisse.internal.entity.Item;
import com.obsafen.photo.matisse.internal.ui.widget.MediaGrid;

public final class MediaAdapter extends MediaCursorAdapter<RecyclerView.ViewHolder> implements MediaGrid.a_2 {
    public RecyclerView recyclerView;
    public final MediaItemSelector selector;
    public final Drawable placeholder;
    /**
     * The shared spec instance is read from its holder class when the adapter is created.
     */
    public MediaSelectionSpec selectionSpec = MediaSelectionSpec.InstanceHolder.INSTANCE;
    public OnSelectionChangedListener selectionChangedListener;
    public OnMediaClickListener mediaClickListener;
    public int imageSize;

    /**
     * Wraps the capture tile; hint is looked up by id inside the inflated layout.
     */
    public static final class CaptureViewHolder extends RecyclerView.ViewHolder {
        public TextView hint;

        public CaptureViewHolder(View itemView) {
            super(itemView);
            this.hint = (TextView) itemView.findViewById(R.id.hint);
        }
    }

    /**
     * The grid item layout's root view must itself be a MediaGrid, because the item view is cast
     * to it directly.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public MediaGrid mediaGrid;

        public MediaViewHolder(View itemView) {
            super(itemView);
            this.mediaGrid = (MediaGrid) itemView;
        }
    }

    /**
     * Implemented by the context that hosts the list; CaptureItemClickListener checks for it on
     * each click.
     */
    public interface OnCaptureRequestListener {
        void capture();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Item item, int position);
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public MediaAdapter(Context context, MediaItemSelector selector, RecyclerView recyclerView) {
        this.selector = selector;
        // The attribute array is recycled right after the read, as TypedArray requires. The
        // drawable is null if the theme leaves the attribute undefined.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.item_placeholder});
        this.placeholder = typedArray.getDrawable(0);
        typedArray.recycle();
        this.recyclerView = recyclerView;
    }

    /**
     * Every item is redrawn first, and only then is the listener, if set, told that the selection
     * changed.
     */
    public final void refreshSelection() {
        notifyDataSetChanged();
        OnSelectionChangedListener onSelectionChangedListener = this.selectionChangedListener;
        if (onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged();
        }
    }

    // View type 1 is the capture item, view type 2 a media item.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated with attachToRoot false, because RecyclerView attaches item views
        // itself.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.matisse_photo_capture_item, parent, false);
            RecyclerView.ViewHolder holder = new CaptureViewHolder(view);
            // The listener is set once when the holder is created, so recycled capture holders
            // keep it.
            holder.itemView.setOnClickListener(new CaptureItemClickListener());
            return holder;
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.matisse_media_grid_item, parent, false);
            return new MediaViewHolder(view);
        }
        // A view type other than 1 or 2 gets no holder.
        return null;
    }
}
