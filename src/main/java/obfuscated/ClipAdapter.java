/*
 * Shows a grid of recorded clips as tiles and toggles each clip's selection on tap. The adapter
 * keeps no list of its own: it reads activity.clipPaths for the count and each tile's file, and it
 * creates and edits activity.mediaPaths as the selection. A tap changes the selection, then
 * rebinds only that tile so its dim level follows.
 */
package obfuscated;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

/**
 * The recorder's gallery sheet: one square tile a recorded clip (activity.clipPaths), showing its first frame; a
 * tap selects or unselects the clip in activity.mediaPaths, which the sheet's share and delete buttons act on
 * (a selected tile is dimmed).
 */
public final class ClipAdapter extends RecyclerView.Adapter<ClipAdapter.ClipHolder> {
    public final RecordedActivity activity;

    public ClipAdapter(RecordedActivity activity) {
        this.activity = activity;
    }

    public static final class ClipHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public ClipHolder(ImageView thumbnail) {
            super(thumbnail);
            this.thumbnail = thumbnail;
        }
    }

    @NonNull
    @Override
    public final ClipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView tile = new ImageView(parent.getContext());
        // Three tiles fill a row, so a 1080 px wide grid gives 360 px squares. Before layout, the
        // width is 0 and the tile falls back to full width and wrap height.
        int side = parent.getWidth() / 3;
        tile.setLayoutParams(new RecyclerView.LayoutParams(side > 0 ? side : ViewGroup.LayoutParams.MATCH_PARENT,
                side > 0 ? side : ViewGroup.LayoutParams.WRAP_CONTENT));
        tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ClipHolder(tile);
    }

    @Override
    public final void onBindViewHolder(@NonNull ClipHolder holder, int position) {
        String path = activity.clipPaths.get(position);
        Glide.with(holder.thumbnail).load(new File(path)).into(holder.thumbnail);
        // A tile is drawn at half opacity while its path is in mediaPaths.
        holder.thumbnail.setAlpha(isSelected(path) ? 0.5f : 1f);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection list is made on the first tap, so it stays null until the user
                // picks a clip.
                if (activity.mediaPaths == null) {
                    activity.mediaPaths = new ArrayList<>();
                }
                // This toggles the path: remove returns true and drops it when present, otherwise
                // the path is added, so each path is stored at most once.
                if (!activity.mediaPaths.remove(path)) {
                    activity.mediaPaths.add(path);
                }
                // The holder's current position is read at tap time rather than the bound one, so
                // it stays right if rows moved since binding.
                notifyItemChanged(holder.getBindingAdapterPosition());
            }
        });
    }

    public final boolean isSelected(String path) {
        // A null selection list means nothing is selected.
        return activity.mediaPaths != null && activity.mediaPaths.contains(path);
    }

    @Override
    public final int getItemCount() {
        // The count is read live, so changes to clipPaths appear only after the activity notifies
        // this adapter.
        return activity.clipPaths.size();
    }
}
