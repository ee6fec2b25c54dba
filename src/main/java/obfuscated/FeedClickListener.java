/*
 * Click handler for a feed item. It posts the other user's id to the RxBus under the
 * KEY_USER_PROFILE tag, then has the adapter send a click tracking event for the trail at the
 * holder's position.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.Feed;

import com.hwangjr.rxbus.RxBus;

import java.util.Objects;

public final class FeedClickListener implements View.OnClickListener {

    public final TrailFeedAdapter adapter;

    public final Feed feed;

    public final TrailFeedAdapter.VideoPlayerViewHolder viewHolder;

    public FeedClickListener(TrailFeedAdapter trailFeedAdapter, Feed feed, TrailFeedAdapter.VideoPlayerViewHolder videoPlayerViewHolder) {
        this.adapter = trailFeedAdapter;
        this.feed = feed;
        this.viewHolder = videoPlayerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TrailFeedAdapter trailFeedAdapter = this.adapter;
        Feed feed = this.feed;
        TrailFeedAdapter.VideoPlayerViewHolder videoPlayerViewHolder = this.viewHolder;
        Objects.requireNonNull(trailFeedAdapter);
        // Posting happens before tracking; a null anywhere in the getter chain throws before
        // anything is posted.
        RxBus.get().post("KEY_USER_PROFILE", feed.getInfo().getOtherUserInfo().getUserId());
        // The position is read at click time, so it reflects the holder's current adapter
        // position.
        trailFeedAdapter.sendItemClickEvent(TrimPathTypeHelper.trackingName(5), TrimPathTypeHelper.trackingName(7), TrimPathTypeHelper.trackingName(8), feed.getInfo().getTrailData().getTrailId(), videoPlayerViewHolder.getAdapterPosition());
    }
}
