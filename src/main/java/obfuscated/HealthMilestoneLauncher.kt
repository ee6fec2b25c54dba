/*
 * Lambda-compatible (Boolean) -> Unit click handler that records a "health_milestone" click on the
 * rewards fragment and opens HealthMilestoneBaseActivity with the active flag, alarm time and
 * alarm-flow page type as extras.
 */
package obfuscated

import android.content.Intent
import app.lanravo.scene.healthMilestone.HealthMilestoneBaseActivity
import app.lanravo.scene.rewards.RewardsWebViewFragment
import app.lanravo.scene.rewards.RewardsWebViewFragment.Companion.trackItemClick
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class HealthMilestoneLauncher(
    private val fragment: RewardsWebViewFragment,
    private val isActive: Boolean,
    private val time: String,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        fragment.trackItemClick("health_milestone")
        // requireActivity throws if the fragment is detached, so invoke must run while it is
        // attached.
        val activity = fragment.requireActivity()
        val intent = Intent(activity, HealthMilestoneBaseActivity::class.java)
        intent.putExtra("is_active", isActive)
        intent.putExtra("alarm_set_time", time)
        intent.putExtra("health_alarm_page_type", PageTypeKeys.ALARM_FLOW)
        fragment.startActivity(intent)
    }
}
