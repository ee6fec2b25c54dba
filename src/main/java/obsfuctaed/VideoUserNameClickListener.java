/*
 * Handles a tap on the author name of a video trail card. It logs TRAIL_USER_NAME_CLICK to
 * Firebase, then sends a trail_card profile_name click with the trail id, and finally posts the
 * author's user id on the RxBus tag KEY_USER_PROFILE. It differs from VideoUserImageClickListener
 * only in the event names it uses.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

import com.hwangjr.rxbus.RxBus;

public class VideoUserNameClickListener implements View.OnClickListener {

    public final Feed feed;
    public final CustomFeedAdapter this$0;

    public VideoUserNameClickListener(CustomFeedAdapter customfeedadapter, Feed feed1) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_USER_NAME_CLICK");
        Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "profile_name", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
        // Posting on the bus returns without any navigation here, so the profile opens only if a
        // subscriber for KEY_USER_PROFILE is registered.
        RxBus.get().post("KEY_USER_PROFILE", this.feed.getInfo().getOtherUserInfo().getUserId());
    }
}
