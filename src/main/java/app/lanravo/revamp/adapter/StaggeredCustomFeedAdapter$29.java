/*
 * Username click on a trail card: logs the click with the card's trail id, then posts the author's
 * user id on the RxBus tag "KEY_USER_PROFILE" for whatever subscribes to that tag.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

import com.hwangjr.rxbus.RxBus;

public class StaggeredCustomFeedAdapter$29 implements View.OnClickListener {
    public final StaggeredCustomFeedAdapter adapter;
    public final Feed feed;

    public StaggeredCustomFeedAdapter$29(final StaggeredCustomFeedAdapter adapter, final Feed feed) {
        this.adapter=adapter;
        this.feed=feed;
    }
    
    @Override
    public void onClick(final View view) {
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_USER_NAME_CLICK");
        // The element value "profile_name" separates this click from the profile-image click,
        // which sends "profile_image". The screen falls back to the current category id when the
        // screen name is empty.
        Utils.sendAnalyticsEvent(this.adapter.screenName.isEmpty() ? HomeFragment.currentCategoryId : this.adapter.screenName, "trail_card", "profile_name", "click", CommonHelper.getStaggeredTrailId(this.feed), "", "", "", "");
        // The user id is that of the card's author, not the signed-in user.
        RxBus.get().post("KEY_USER_PROFILE", this.feed.getStaggeredInfo().getOtherUserInfo().getUserId());
    }
}
