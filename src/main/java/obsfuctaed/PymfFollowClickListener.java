/*
 * On a tap, a user whose stored KEY_LOGIN_MODE is "guest" only gets the login sheet, tagged with
 * source "follow" and shown on the host HomeGenericActivity's fragment manager. Anyone else has
 * the new state taken from the card's own flag, logged twice (Firebase and filter analytics), sent
 * through a fresh ProfileManager, then written back to the PeopleMayFollow model and the button.
 */
package obsfuctaed;

import app.lanravo.util2.CommonHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * The follow button of a people-you-may-follow card. A guest gets the login sheet; anyone else
 * toggles following that user (1 follows, 0 unfollows): the request goes out, and the card's flag
 * and button change at once without waiting for the answer.
 */
public final class PymfFollowClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final PeopleMayFollow people;
    public final TextView followButton;
    public final View card;
    public final TextView userNameView;
    public final LinearLayout cards;

    public PymfFollowClickListener(BaseFragment fragment, PeopleMayFollow people, TextView followButton,
                                   View card, TextView userNameView, LinearLayout cards) {
        this.fragment = fragment;
        this.people = people;
        this.followButton = followButton;
        this.card = card;
        this.userNameView = userNameView;
        this.cards = cards;
    }

    @Override
    public void onClick(View v) {
        // A missing login mode reads as "" and so counts as logged in; the cast below needs the
        // fragment's activity to be a HomeGenericActivity.
        if (AppPreference.getPreference(fragment.activity, "KEY_LOGIN_MODE", "").equals("guest")) {
            CommonHelper.newLoginSheet(UiHelper.buildArgs("source", "follow"))
                    .show(((HomeGenericActivity) fragment.activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
            return;
        }
        // The flag is read before setFollowing changes it: a card showing following (true) gives
        // follow = false, so 0 is sent and the button goes back to "follow".
        boolean follow = !people.isFollowing();
        FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", follow ? "POST_FOLLOW_USER_CLICK" : "UNFOLLOW_USER_CLICK");
        Utils.sendFilterAnalytics("pymf", "profile_card", follow ? "follow" : "unfollow", "click",
                people.getUserId(), "", "", "", "");
        new ProfileManager(fragment.activity).followUser(people.getUserId(), follow ? 1 : 0);
        people.setFollowing(follow);
        // "following" pairs with the unselect background, "follow" with the filled publish
        // background.
        followButton.setText(fragment.activity.getString(follow ? R.string.following : R.string.follow));
        followButton.setBackgroundResource(follow ? R.drawable.rounded_publish_button_unselect : R.drawable.rounded_publish_button);
    }
}
