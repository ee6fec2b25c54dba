/*
 * When a review thumbnail is tapped, sends the trail and an ordered list of review trail ids
 * through the adapter's click subject, then logs an item-click analytics event. The list puts the
 * tapped id first and the rest after it. position indexes both reviewTrailList and trailList, so
 * both must hold that index.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TrailReviewClickListener implements View.OnClickListener {
    public final ReviewAdapter adapter;
    public final TrailModel trail;
    public final int position;

    public TrailReviewClickListener(ReviewAdapter reviewAdapter, TrailModel trailModel, int i) {
        this.adapter = reviewAdapter;
        this.trail = trailModel;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReviewAdapter adapter = this.adapter;
        TrailModel trail = this.trail;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(trail, "$data");
        EventSubject clickSubject = adapter.clickSubject;
        // The clicked review goes first, followed by all the others in their original order
        ArrayList<Long> trailIds = new ArrayList<>();
        String clickedId = adapter.reviewTrailList.get(position);
        Intrinsics.checkNotNullExpressionValue(clickedId, "reviewTrailList[clickedPos]");
        // Ids are stored as strings and parsed to Long, so a non-numeric id throws
        // NumberFormatException.
        trailIds.add(Long.valueOf(Long.parseLong(clickedId)));
        for (String id : adapter.reviewTrailList) {
            // Copies of the clicked id are skipped as well: the list [7, 3, 7, 9] clicked at index
            // 2 gives [7, 3, 9].
            if (!id.equals(String.valueOf(trailIds.get(0).longValue()))) {
                trailIds.add(Long.valueOf(Long.parseLong(id)));
            }
        }
        clickSubject.onNext(new ValuePair<>(trail, trailIds));
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), "btn_reviews_thumbnail");
        bundle.putString(AnalyticsKey.current_page_name.name(), "trail_view");
        TrailDetailsModel trailDetails = adapter.trailList.get(position).getTrailDetails();
        // trailId is logged as null when the trail at this position has no details.
        bundle.putString(AnalyticsKey.trailId.name(), trailDetails != null ? trailDetails.getId() : null);
        // The logged position is one-based, so the first thumbnail reports 1.
        bundle.putInt(AnalyticsKey.position.name(), position + 1);
        AnalyticsTracker.INSTANCE.trackEvent(AnalyticsEvent.ITEM_CLICK, bundle, TrackingMode.auto);
    }
}
