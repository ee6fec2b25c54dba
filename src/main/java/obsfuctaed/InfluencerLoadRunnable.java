package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.TypeSuggestions;
import app.lanravo.revamp.utils.Utils;

/**
 * Builds one influencer bubble (the suggestion at index of the adapter's suggestions) off the main
 * thread and hands it to the handler, which adds it to the holder's row on the binding thread.
 * Threads finish in any order, so bubbles may appear out of list order; a failure drops the bubble.
 */
public class InfluencerLoadRunnable implements Runnable {
    public final CustomFeedAdapter adapter;
    public final Handler handler;
    public final CustomFeedAdapter.InfluenceViewHolder holder;
    public final int index;

    public InfluencerLoadRunnable(CustomFeedAdapter adapter, Handler handler, CustomFeedAdapter.InfluenceViewHolder holder, int index) {
        this.adapter = adapter;
        this.handler = handler;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            final View itemView = LayoutInflater.from(adapter.activity).inflate(R.layout.layout_influencer_bubble_row, null);
            TypeSuggestions suggestion = adapter.suggestions.get(index);
            ImageView userImageView = itemView.findViewById(R.id.userImageView);
            ImageView addFollowingImageView = itemView.findViewById(R.id.addFollowingImageView);
            TextView userNameTextView = itemView.findViewById(R.id.userNameTextView);
            if (Utils.isNonEmptyString(suggestion.getUserName())) {
                userNameTextView.setText(suggestion.getUserName());
            }
            addFollowingImageView.setVisibility(suggestion.isUserStatus() ? View.GONE : View.VISIBLE);
            if (Utils.isNonEmptyString(suggestion.getUserAvatar())) {
                Utils.loadThumbnail(userImageView, suggestion.getUserAvatar());
            }
            itemView.setTag(holder.influenceLinearLayout);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    holder.influenceLinearLayout.addView(itemView);
                }
            });
        } catch (Exception ignored) {
        }
    }
}
