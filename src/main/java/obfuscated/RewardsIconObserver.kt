package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.scene.rewards.icon.RewardsIconDetails

/**
 * Shows the rewards tab only while the server has the rewards feature on for this user.
 */
class RewardsIconObserver(private val activity: HomeGenericActivity) : Observer<RewardsIconDetails> {
    override fun onChanged(details: RewardsIconDetails) {
        activity.binding.creationLayout.visibility = if (details.featureEnabled) View.VISIBLE else View.GONE
    }
}
