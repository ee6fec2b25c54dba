/*
 * Click handler for an info card in the feed. It first reports the card id to the adapter's
 * profile manager and logs the click, then maps the card's target string to one of five actions.
 * CREATE opens the create screen, and TRAIL_VIEW and EDUCATE open a trail story when the card
 * carries a valid trail id. FEEDBACK opens the feedback screen, and FACEBOOK starts Facebook login
 * only when the host is the home activity.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.TypeCardView;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.FeedbackActivity;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class StaggeredCustomFeedAdapter$3 implements View.OnClickListener {
    public final StaggeredCustomFeedAdapter adapter;
    public final TypeCardView card;

    public StaggeredCustomFeedAdapter$3(final StaggeredCustomFeedAdapter adapter, final TypeCardView typeCardView) {
        this.adapter=adapter;
        this.card=typeCardView;
    }
    
    @Override
    public void onClick(final View view) {
        // The profile manager is told about every click, including clicks on cards whose target
        // matches no action.
        this.adapter.profileManager.onCardClicked(this.card.getId());
        // The event name is built from the target; for example, "FEEDBACK" gives
        // "CARD_FEEDBACK_CLICK".
        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "CARD_" + this.card.getTarget() + "_CLICK");
        final String target = this.card.getTarget();
        // Map the card target to its action; unknown targets do nothing
        int n = -1;
        // Switching on a String throws NullPointerException when the target is null, and by then
        // the click has already been reported and logged.
        switch (target) {
            case "TRAIL_VIEW": {
                n = 1;
                break;
            }
            case "EDUCATE": {
                n = 2;
                break;
            }
            case "FEEDBACK": {
                n = 3;
                break;
            }
            case "FACEBOOK": {
                n = 4;
                break;
            }
            case "CREATE": {
                n = 0;
                break;
            }
            default: {
                break;
            }
        }
        // The code -1 matches no case, so an unknown target such as "VIDEO" ends here without any
        // action.
        switch (n) {
            case 0: {
                Utils.sendAnalyticsEvent("home_featured", "invite_card", "create", "click", "", "", "", "", "");
                this.adapter.activity2.startActivity(new Intent(this.adapter.activity2, CreateGenericActivity.class));
                break;
            }
            case 1:
            // TRAIL_VIEW and EDUCATE share one path, opening the story by trail id at index 0.
            case 2: {
                final String trailId = this.card.getValues().getTrailId();
                // Without valid trail-id text, nothing is logged or launched.
                if (StringUtils.isValidText(trailId)) {
                    Utils.sendAnalyticsEvent("home_featured", "invite_card", "tow", "click", trailId, "", "", "", "");
                    Utils.launchTrailStoryByTrailId(this.adapter.activity2, trailId, 0);
                    break;
                }
                break;
            }
            case 3: {
                Utils.sendAnalyticsEvent("home_featured", "invite_card", "feedback", "click", "", "", "", "", "");
                this.adapter.activity2.startActivity(new Intent(this.adapter.activity2, FeedbackActivity.class));
                break;
            }
            case 4: {
                Utils.sendAnalyticsEvent("home_featured", "invite_card", "facebook", "click", "", "", "", "", "");
                final Activity activity2 = this.adapter.activity2;
                // Only the home activity can start the login. On any other host, the analytics
                // event is the only effect.
                if (activity2 instanceof HomeGenericActivity) {
                    ((HomeGenericActivity)activity2).loginWithFacebook();
                    break;
                }
                break;
            }
        }
    }
}
