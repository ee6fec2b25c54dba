/*
 * Refreshes the health milestone fragment's view model whenever a health-task response arrives;
 * the response is cast but its contents are not read.
 */
package obfuscated;

import app.lanravo.scene.healthMilestone.HealthMilestoneModels$NetworkModels$HealthTaskResponse;
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneAndStreakFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTaskObserver implements ValueObserver {
    public final HealthMilestoneAndStreakFragment fragment;

    public HealthTaskObserver(HealthMilestoneAndStreakFragment healthMilestoneAndStreakFragment) {
        this.fragment = healthMilestoneAndStreakFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HealthMilestoneAndStreakFragment fragment = this.fragment;
        // A value of another type throws ClassCastException before the refresh runs, while null
        // passes the cast.
        HealthMilestoneModels$NetworkModels$HealthTaskResponse response = (HealthMilestoneModels$NetworkModels$HealthTaskResponse) obj;
        HealthMilestoneAndStreakFragment.Companion companion = HealthMilestoneAndStreakFragment.COMPANION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().refresh();
    }
}
