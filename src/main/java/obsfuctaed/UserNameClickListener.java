/*
 * Handles a tap on a trail card's author name. It sends a trail_card profile_name click event with
 * the trail id, then posts the author's user id on the RxBus tag KEY_USER_PROFILE, which leaves
 * opening the profile to subscribers of that tag. Unlike VideoUserNameClickListener, it logs no
 * Firebase event.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util2.CommonHelper;

import com.hwangjr.rxbus.RxBus;

public class UserNameClickListener implements View.OnClickListener {
    
    public final Feed feed;
    public final CustomFeedAdapter this$0;

    public UserNameClickListener(CustomFeedAdapter customfeedadapter, Feed feed1) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
    }

    @Override
    public void onClick(View view) {
        Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "profile_name", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
        RxBus.get().post("KEY_USER_PROFILE", this.feed.getInfo().getOtherUserInfo().getUserId());
    }
}
