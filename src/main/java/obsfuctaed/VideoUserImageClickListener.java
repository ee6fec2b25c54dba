/*
 * Handles a tap on the author picture of a video trail card. It logs TRAIL_USER_IMAGE_CLICK to
 * Firebase and sends a trail_card profile_image click with the trail id. It then posts the
 * author's user id on the RxBus tag KEY_USER_PROFILE, so opening the profile is left to
 * subscribers of that tag.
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

public class VideoUserImageClickListener implements View.OnClickListener {
    
    public final Feed feed;
    public final CustomFeedAdapter this$0;

    public VideoUserImageClickListener(CustomFeedAdapter customfeedadapter, Feed feed1) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_USER_IMAGE_CLICK");
        Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "profile_image", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
        // The user id comes from the trail's other-user info, so it identifies the card's author,
        // not the viewer.
        RxBus.get().post("KEY_USER_PROFILE", this.feed.getInfo().getOtherUserInfo().getUserId());
    }
}
