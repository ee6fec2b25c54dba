/*
 * Handles a tap on an info card in the legacy feed. It first records the click through the
 * adapter's profile manager and logs a CARD_<target>_CLICK event, then picks an action from the
 * card's target string. The adapter supplies both the profile manager and the activity that every
 * screen launch starts from.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.TypeCardView;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.FeedbackActivity;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.facebook.login.LoginManager;

/**
 * Tap on an info card of the legacy feed; the action follows the card's target, as the card
 * listener of StaggeredCustomFeedAdapter does. Unknown targets only record and log the click.
 */
public class CardClickListener implements View.OnClickListener {
    /**
     * The activity and profile manager are read from the adapter when the card is tapped, not when
     * the listener is built.
     */
    public final CustomFeedAdapter adapter;
    public final TypeCardView card;

    public CardClickListener(CustomFeedAdapter adapter, TypeCardView card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // Recording and logging come before the switch, so every target is counted, including one
        // that no case matches.
        adapter.profileManager.recordCardClick(card.getId());
        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "CARD_" + card.getTarget() + "_CLICK");
        Activity activity = adapter.activity;
        // A string switch compares with equals, so a target is case-sensitive: "facebook" matches
        // no case and only gets the record and log above.
        switch (card.getTarget()) {
            case "FACEBOOK":
                Utils.sendFilterAnalytics("home_featured", "invite_card", "facebook", "click", "", "", "", "", "");
                // Facebook login starts only from HomeGenericActivity with network available.
                if (activity instanceof HomeGenericActivity && NetUtil.isNetworkAvailable(activity)) {
                    // The cast cannot fail because the instanceof test above has passed; a tap
                    // from any other activity, or while offline, only sends the filter analytics.
                    LoginManager.getInstance().logInWithReadPermissions(activity, ((HomeGenericActivity) activity).getFacebookPermissions());
                }
                break;
            // TRAIL_VIEW and EDUCATE share one branch; a trail id that fails StringUtils.isValid
            // skips both the filter analytics and the launch.
            case "TRAIL_VIEW":
            case "EDUCATE":
                String trailId = card.getValues().getTrailId();
                if (StringUtils.isValid(trailId)) {
                    Utils.sendFilterAnalytics("home_featured", "invite_card", "tow", "click", trailId, "", "", "", "");
                    // The trail story opens with a third argument of 0.
                    Utils.launchTrailStoryById(activity, trailId, 0);
                }
                break;
            case "FEEDBACK":
                Utils.sendFilterAnalytics("home_featured", "invite_card", "feedback", "click", "", "", "", "", "");
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case "CREATE":
                Utils.sendFilterAnalytics("home_featured", "invite_card", "create", "click", "", "", "", "", "");
                activity.startActivity(new Intent(activity, CreateGenericActivity.class));
                break;
        }
    }
}
