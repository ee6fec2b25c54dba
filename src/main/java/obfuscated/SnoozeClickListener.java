/*
 * Handles the snooze tap. It asks AlarmScheduler to snooze the fragment's alarm for the fragment's
 * snooze duration, using the fragment's activity, and then shows loading through the view
 * callbacks when they are set.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.healthMilestone.snooze.HealthAlarmSnoozeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SnoozeClickListener implements View.OnClickListener {

    public final HealthAlarmSnoozeFragment fragment;

    public SnoozeClickListener(HealthAlarmSnoozeFragment healthAlarmSnoozeFragment) {
        this.fragment = healthAlarmSnoozeFragment;
    }

    @Override
    public final void onClick(View view) {
        HealthAlarmSnoozeFragment healthAlarmSnoozeFragment = this.fragment;
        HealthAlarmSnoozeFragment.Companion companion = HealthAlarmSnoozeFragment.companion;
        Intrinsics.checkNotNullParameter(healthAlarmSnoozeFragment, "this$0");
        HostActivity requireActivity = healthAlarmSnoozeFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Snoozing happens before the loading state and does not depend on the callbacks being
        // present.
        AlarmScheduler.snooze(requireActivity, healthAlarmSnoozeFragment.alarmId, healthAlarmSnoozeFragment.snoozeDuration);
        ViewCallbacks viewCallbacks = healthAlarmSnoozeFragment.viewCallbacks;
        // The callbacks may be null, in which case no loading is shown.
        if (viewCallbacks != null) {
            viewCallbacks.showLoading();
        }
    }
}
