/*
 * Handles a tap on a feed card: it first records the click with the adapter's profile manager and
 * as an analytics event named after the card's target, then branches on that target string. Each
 * recognized target leads to one action: a Facebook login, opening a trail story, or starting the
 * feedback or create screen. Any other target gets only the two recordings. The host activity is
 * read from adapter.activity2 at click time.
 */
package app.lanravo.revamp.adapter

import android.content.Intent
import android.view.View

import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.model.TypeCardView
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.utils.Utils
import app.lanravo.ui.activities.FeedbackActivity
import app.lanravo.util.StringUtils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent

import com.facebook.login.LoginManager

/**
 * Click listener for feed cards, acting on the card's target
 */
class CardClickListener(val adapter: StaggeredCustomFeedAdapter, val card: TypeCardView) : View.OnClickListener {

    override fun onClick(view: View) {
        // This runs before the target check, so every click is recorded, even when no branch
        // matches.
        adapter.profileManager.onCardClicked(card.id)
        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "CARD_" + card.target + "_CLICK");
        when (card.target) {
            "FACEBOOK" -> {
                Utils.sendFilterAnalytics("home_featured", "invite_card", "facebook", "click", "", "", "", "", "")
                val activity = adapter.activity2
                // The login call needs HomeGenericActivity for its readPermissions. On any other
                // host, or when NetUtil reports no network, this card sends the analytics call
                // above and does nothing else.
                if (activity is HomeGenericActivity) {
                    val homeGenericActivity: HomeGenericActivity = activity
                    if (NetUtil.isNetworkAvailable(homeGenericActivity)) {
                        LoginManager.getInstance().logInWithReadPermissions(homeGenericActivity, homeGenericActivity.readPermissions)
                    }
                }
            }
            "TRAIL_VIEW", "EDUCATE" -> {
                val trailId: String = card.values.trailId
                // Both trail targets share this path. An id that StringUtils.isValid rejects skips
                // both the analytics call and the story launch.
                if (StringUtils.isValid(trailId)) {
                    Utils.sendFilterAnalytics("home_featured", "invite_card", "tow", "click", trailId, "", "", "", "")
                    Utils.launchTrailStoryById(adapter.activity2, trailId, 0)
                }
            }
            "FEEDBACK" -> {
                Utils.sendFilterAnalytics("home_featured", "invite_card", "feedback", "click", "", "", "", "", "")
                val feedbackIntent = Intent(adapter.activity2, FeedbackActivity::class.java)
                adapter.activity2.startActivity(feedbackIntent)
            }
            "CREATE" -> {
                Utils.sendFilterAnalytics("home_featured", "invite_card", "create", "click", "", "", "", "", "")
                val intent = Intent(adapter.activity2, CreateGenericActivity::class.java)
                adapter.activity2.startActivity(intent)
            }
        }
    }
}
