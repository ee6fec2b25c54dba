/*
 * Handles a tap on a trail card in the feed adapter. A suggested trail opens the post-creation
 * screen for a result; any other trail records the click source, rebuilds the adapter's story
 * list, may open the watch screen with every trail id, and sends an item click event.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.SearchActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.watch.ui.WatchActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class TrailCardClickListener implements View.OnClickListener {
    public final TrailFeedAdapter adapter;
    public final Feed feed;
    public final TrailFeedAdapter.VideoPlayerViewHolder holder;

    public TrailCardClickListener(TrailFeedAdapter trailFeedAdapter, Feed feed2, TrailFeedAdapter.VideoPlayerViewHolder videoPlayerViewHolder) {
        this.adapter = trailFeedAdapter;
        this.feed = feed2;
        this.holder = videoPlayerViewHolder;
    }

    @Override
    public final void onClick(final View view) {
        TrailFeedAdapter trailFeedAdapter = this.adapter;
        final Feed feed2 = this.feed;
        final RecyclerView.ViewHolder videoPlayerViewHolder = this.holder;
        // A null adapter throws before any work; the feed and its nested info are dereferenced
        // without checks.
        Objects.requireNonNull(trailFeedAdapter);
        if (feed2.getInfo().getTrailData().isSuggested()) {
            AnalyticsLogger.logEvent("Trails", "CREATE_POST");
            Intent intent = new Intent(trailFeedAdapter.activity, CreateGenericActivity.class);
            intent.putExtra("trailId", feed2.getInfo().getTrailData().getTrailId());
            // Request code 5 identifies this launch when the activity receives the result.
            trailFeedAdapter.activity.startActivityForResult(intent, 5);
        } else {
            PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
            if (trailFeedAdapter.activity instanceof SearchActivity) {
                // Only a SearchActivity host gets the trail click event, using the holder's
                // adapter position, which RecyclerView reports as NO_POSITION (-1) when the holder
                // has no current position.
                trailFeedAdapter.sendTrailClickEvent(videoPlayerViewHolder.getAdapterPosition(), feed2.getInfo().getTrailData().getTrailId());
            }
            ArrayList<Feed> arrayList = trailFeedAdapter.getItems();
            videoPlayerViewHolder.getAdapterPosition();
            // stories is replaced on every click, and the id list keeps its order, so
            // trail_id_list follows the order buildStoriesFromFeeds gives.
            trailFeedAdapter.stories = TrailFeedAdapter.buildStoriesFromFeeds(arrayList);
            ArrayList<String> arrayList2 = new ArrayList<>();
            for (int i = 0; i < trailFeedAdapter.stories.size(); i++) {
                arrayList2.add(trailFeedAdapter.stories.get(i).trailId);
            }
            // The watch screen opens only when showLoveCount is set and the network is available;
            // without a network a no-connection toast is shown instead.
            if (trailFeedAdapter.showLoveCount) {
                Context context = trailFeedAdapter.activity;
                String userId = feed2.getInfo().getOtherUserInfo().getUserId();
                String str = trailFeedAdapter.pendingQuery;
                String trailId = feed2.getInfo().getTrailData().getTrailId();
                Dialog dialog = AppUtils2.loadingDialog;
                if (NetUtil.isNetworkAvailable(context)) {
                    Intent intent2 = new Intent(context, WatchActivity.class);
                    intent2.putExtra("trail_id", trailId);
                    // Source 4 and the pending query under the "next token" key travel with the
                    // trail id, the id list and the other user's id.
                    intent2.putExtra("source", 4);
                    intent2.putExtra("next token", str);
                    intent2.putExtra("trail_id_list", arrayList2);
                    intent2.putExtra("otherUserId", userId);
                    context.startActivity(intent2);
                } else {
                    Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
            // This item click event is sent for every non-suggested tap, whether or not the watch
            // screen opened.
            trailFeedAdapter.sendItemClickEvent(TrimPathTypeHelper.trackingName(4), TrimPathTypeHelper.trackingName(7), TrimPathTypeHelper.trackingName(8), feed2.getInfo().getTrailData().getTrailId(), videoPlayerViewHolder.getAdapterPosition());
        }
    }
}
