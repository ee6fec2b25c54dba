/*
 * Share click on a trail card: logs the share with the trail id and the adapter's feed position.
 * It then hands the trail id, with a true flag, to a new AppManager request, which does the actual
 * sharing work.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

public class StaggeredCustomFeedAdapter$31 implements View.OnClickListener {
    public final StaggeredCustomFeedAdapter adapter;
    public final Feed feed;

    public StaggeredCustomFeedAdapter$31(final StaggeredCustomFeedAdapter adapter, final Feed feed) {
        this.adapter=adapter;
        this.feed=feed;
    }
    
    @Override
    public void onClick(final View view) {
        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "TRAIL_SHARE_CLICK");
        // The sixth field is the adapter-wide feedPosition turned into text, so a value of 3 is
        // sent as "3". It is not this card's own position.
        Utils.sendAnalyticsEvent(this.adapter.screenName.isEmpty() ? HomeFragment.currentCategoryId : this.adapter.screenName, "trail_card", "share", "click", CommonHelper.getStaggeredTrailId(this.feed), String.valueOf(this.adapter.feedPosition), "", "", "");
        // A new manager is built for each click, bound to the host activity.
        new AppManager(this.adapter.activity2).startApiRequest(this.feed.getStaggeredInfo().getTrailData().getTrailId(), true);
    }
}
