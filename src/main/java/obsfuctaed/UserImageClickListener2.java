/*
 * Handles a tap on the poster's image in a trail card. It reports the click with the trail id and
 * the landing page stored under KEY_MATRIX_LANDING_PAGE, then posts the other user's id on the
 * RxBus tag KEY_USER_PROFILE for whichever subscriber opens that profile.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;

import com.hwangjr.rxbus.RxBus;

import app.lanravo.util2.CommonHelper;

public class UserImageClickListener2 implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final Feed feed;

    public UserImageClickListener2(CustomFeedAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    @Override
    public void onClick(View view) {
        Utils.sendAnalyticsEvent(AppPreference.getValue(this.adapter.activity, "KEY_MATRIX_LANDING_PAGE", "") + "", "trail_card", "profile_image", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
        RxBus.get().post("KEY_USER_PROFILE", this.feed.getInfo().getOtherUserInfo().getUserId());
    }
}
