/*
 * Handles clicks on the profile part of a feed item. It posts the other user's id on the RxBus
 * under the KEY_USER_PROFILE tag, then reports an item click to the adapter with the trail id.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.Feed;

import com.hwangjr.rxbus.RxBus;

import java.util.Objects;

public final class FeedProfileClickListener implements View.OnClickListener {
    public final TrailFeedAdapter adapter;
    public final Feed feed;
    public final TrailFeedAdapter.VideoPlayerViewHolder holder;

    public FeedProfileClickListener(TrailFeedAdapter trailFeedAdapter, Feed feed, TrailFeedAdapter.VideoPlayerViewHolder videoPlayerViewHolder) {
        this.adapter = trailFeedAdapter;
        this.feed = feed;
        this.holder = videoPlayerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TrailFeedAdapter trailFeedAdapter = this.adapter;
        Feed feed = this.feed;
        TrailFeedAdapter.VideoPlayerViewHolder videoPlayerViewHolder = this.holder;
        // A null adapter throws here, before anything is posted.
        Objects.requireNonNull(trailFeedAdapter);
        RxBus.get().post("KEY_USER_PROFILE", feed.getInfo().getOtherUserInfo().getUserId());
        // The position is read from the holder at click time and may be RecyclerView's -1 if the
        // holder is no longer bound.
        trailFeedAdapter.sendItemClickEvent(TrimPathTypeHelper.trackingName(5), TrimPathTypeHelper.trackingName(7), TrimPathTypeHelper.trackingName(8), feed.getInfo().getTrailData().getTrailId(), videoPlayerViewHolder.getAdapterPosition());
    }
}
