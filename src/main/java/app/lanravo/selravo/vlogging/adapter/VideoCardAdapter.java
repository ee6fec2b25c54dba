/*
 * Shows media items as video cards in a RecyclerView and switches between two tap modes.
 * selectedItems works as a mode flag: it holds a single null entry exactly while at least one
 * Media is selected, so its size tells the click handlers whether selection mode is on. A long
 * press starts or changes a selection, and an ordinary tap toggles a card while in selection mode.
 * Otherwise a tap opens PreviewActivity with a shared-element transition. Binding also re-syncs
 * the marker with each item's flag, so the marker stays correct after data changes.
 */
package app.lanravo.selravo.vlogging.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.selravo.vlogging.Media;
import app.lanravo.selravo.vlogging.activity.PreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

import obsfuctaed.UiHelper;

public class VideoCardAdapter extends RecyclerView.Adapter {
    public List<String> selectedItems = new ArrayList<>();
    private ArrayList<Media> medialist = new ArrayList<Media>();
    public ArrayList<Media> media = new ArrayList<Media>();

    /**
     * The context must be an Activity, in fact an AppCompatActivity, because the tap handler casts
     * it both ways for the transition.
     */
    public VideoCardAdapter(Context context) {
        this.context = context;
    }

    public Context context;


    public VideoCardViewHolder createViewHolder(ViewGroup parent) {
        View v = UiHelper.inflate(parent, R.layout.video_card, parent, false);
        return new VideoCardViewHolder(v);
    }

    @Override
    public int n() {
        // Item count comes from media, so cards are drawn for that list only.
        return media.size();
    }

    /**
     * Linear scan over media; called on each deselect and unselected bind, so cost grows with list
     * size.
     */
    private boolean anySelected() {
        for (Media m : media) {
            if (m.selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flips vc.selected and keeps the null marker in selectedItems present exactly while some
     * card is selected.
     */
    private void toggleSelection(Media vc) {
        // Deselecting removes the marker only when this was the last selected item, for example
        // two selected, deselect one: marker stays; deselect the other: marker goes.
        if (vc.selected) {
            vc.selected = false;
            if (!anySelected()) {
                selectedItems.remove(null);
            }
        } else {
            // The contains check keeps at most one null in the list, so remove(null) always clears
            // it.
            if (!selectedItems.contains(null)) {
                selectedItems.add(null);
            }
            vc.selected = true;
        }
    }

    private void setData(VideoCardViewHolder holder, int position) {
        final Media vc = media.get(position);
        // Binding re-derives the marker from the item's flag, so a selected item coming into view
        // restores selection mode even if the marker was lost.
        if (vc.selected) {
            holder.selectionBadge.setVisibility(View.VISIBLE);
            if (!selectedItems.contains(null)) {
                selectedItems.add(null);
            }
        } else {
            holder.selectionBadge.setVisibility(View.GONE);
            if (selectedItems.contains(null) && !anySelected()) {
                selectedItems.remove(null);
            }
        }
        Log.d("TAG", "onBindViewHolder: null");
        Glide.h(context).s((String) null).h0(0.1f).z(R.drawable.ic_placeholder)
                .i(DiskCacheStrategy.a).V(holder.thumbnail);

        // duration in milliseconds shown as h:mm:ss or mm:ss
        int totalSeconds = Integer.parseInt("0") / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        // A new Formatter per bind, because format appends to the formatter's buffer and a shared
        // one would concatenate earlier durations.
        Formatter formatter = new Formatter();
        holder.duration.setText(hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%2d:%02d", minutes, seconds).toString());
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty selectedItems means selection mode, so a tap toggles this card
                // instead of opening the preview.
                if (selectedItems.size() > 0) {
                    toggleSelection(vc);
                    a_4.b();
                } else {
                    Intent intent = new Intent(context, PreviewActivity.class);
                    intent.putExtra("path", (String) null);
                    // The view with id recorder_flashlight_parent is shared under the name
                    // "toolbar" and the thumbnail under "preview"; PreviewActivity's views need
                    // matching transition names for the animation to pair them.
                    Pair<View, String> p1 = new Pair<>(((AppCompatActivity) context).findViewById(R.id.recorder_flashlight_parent), (String) "toolbar");
                    Pair<View, String> p2 = new Pair<>((View) holder.thumbnail, (String) "preview");
                    Pair[] sharedElements = {p1, p2};
                    // The androidx pairs are copied into platform pairs because
                    // ActivityOptions.makeSceneTransitionAnimation takes android.util.Pair.
                    android.util.Pair[] platformPairs = new android.util.Pair[2];
                    for (int i = 0; i < 2; i++) {
                        platformPairs[i] = android.util.Pair.create(sharedElements[i].a, sharedElements[i].b);
                    }
                    android.app.ActivityOptions options2 =
                            ActivityOptions.makeSceneTransitionAnimation((Activity) context, platformPairs);
                    ActivityOptionsCompat options = new ActivityOptionsCompat.ActivityOptionsCompatImpl(options2);

                    context.startActivity(intent, options2.toBundle());
                }

            }
        });
        holder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Vibrates 20 ms only when no card is selected yet, that is, when the long press
                // starts selection mode.
                if (selectedItems.size() == 0) {
                    ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
                }
                toggleSelection(vc);
                a_4.b();


                // Returning true consumes the long press, so the ordinary click handler does not
                // also fire.
                return true;
            }
        });

    }

    @Override
    public void z(RecyclerView.ViewHolder holder, int position) {
        setData((VideoCardViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder D(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class VideoCardViewHolder extends RecyclerView.ViewHolder {
        public TextView duration;
        public ImageView thumbnail;
        public View selectionBadge;

        public VideoCardViewHolder(View vi) {
            super(vi);
            duration = vi.findViewById(R.id.duration);
            thumbnail = vi.findViewById(R.id.thumbnail_image);
            selectionBadge = vi.findViewById(R.id.is_true);

        }
    }


}
