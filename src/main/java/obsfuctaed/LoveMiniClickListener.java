package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.Utils;

/**
 * Love tap on a mini grid trail: hands the trail's current love count and level to
 * handleTrailLoveClick, which bursts and cycles the love on the grid's love icon.
 */
public class LoveMiniClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final Feed feed;
    public final CustomFeedAdapter.MiniGridTrailHolder holder;

    public LoveMiniClickListener(CustomFeedAdapter adapter, Feed feed, CustomFeedAdapter.MiniGridTrailHolder holder) {
        this.adapter = adapter;
        this.feed = feed;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int loveCount = feed.getInfo().getTrailData().getLoveCount().getLoveCount();
        int loveCounter = feed.getInfo().getTrailData().getLoveCount().getLoveCounter();
        // The grid has no love count view; the (hidden) suggest text takes the count, as in the
        // staggered feed's grid.
        Utils.handleTrailLoveClick(adapter.activity, loveCount, loveCounter, adapter.trailPostManagers, UiHelper.getTrailLoveCount(feed), adapter.customSmallBang, holder.trailMiniLoveImageView, holder.trailSuggestTextView, "FEED", UiHelper.getTrailId(feed));
    }
}
