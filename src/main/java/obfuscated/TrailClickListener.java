/*
 * Click handler for a scheduled post in the feed that opens the watch screen for the post's trail.
 * When the trail details carry an id, it collects trail ids from the adapter's items at the
 * clicked position. It passes them, along with the adapter's activity, selected index and source
 * tag and the holder's shared view, to Utils.openWatchActivity. Otherwise it posts the
 * something_went_wrong string through BlobConcatenator on a main-looper handler.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.watch.model.TrailModel;
import app.selravo.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TrailClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final Feed feed;
    public final FeedAdapter.ScheduledPostHolder holder;

    @Override
    public final void onClick(View view) {
        FeedAdapter.ScheduledPostHolder holder = this.holder;
        Feed feed = this.feed;
        // The adapter must be set; requireNonNull throws here before any other work.
        Objects.requireNonNull(this.adapter);
        if (feed.trailModel.getTrailDetails().getId() != null) {
            FeedAdapter feedAdapter = this.adapter;
            int feedPosition = feedAdapter.selectedIndex;
            TrailModel trailModel = feed.trailModel;
            String id = trailModel.getTrailDetails().getId();
            String openedFrom = DeviceInfo4.getCurrentUserId();
            // Ids are gathered at getAdapterPosition, while getBindingAdapterPosition is passed
            // separately further on.
            ArrayList<Long> arrayList = Utils.collectTrailIds(feedAdapter.items, holder.getAdapterPosition());
            Utils.openWatchActivity(null, feedAdapter.activity, trailModel, feedPosition, id, openedFrom, 3, feedAdapter.sourceTag, arrayList, "always", holder.getBindingAdapterPosition(), false, this.holder.binding.sharedView);
            return;
        } else {
            String something_went_wrong = ToastUtils.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullParameter(something_went_wrong, "message");
            // A blank resource string posts nothing.
            if (!StringChecks.isBlank(something_went_wrong)) {
                BlobConcatenator.postNotification(something_went_wrong, 0, new Handler(Looper.getMainLooper()));
                return;
            }
            return;
        }
    }

    public TrailClickListener(FeedAdapter adapter, Feed feed, FeedAdapter.ScheduledPostHolder holder) {
        this.adapter = adapter;
        this.feed = feed;
        this.holder = holder;
    }
}
