/*
 * Click handler that asks the health alarm fragment's listener to go back by calling
 * onBackPressed2.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.healthMilestone.viewAlarm.HealthAlarmViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HealthAlarmClickListener2 implements View.OnClickListener {
    public final HealthAlarmViewFragment fragment;

    public HealthAlarmClickListener2(HealthAlarmViewFragment healthAlarmViewFragment) {
        this.fragment = healthAlarmViewFragment;
    }

    @Override
    public final void onClick(View view) {
        HealthAlarmViewFragment healthAlarmViewFragment = this.fragment;
        HealthAlarmViewFragment.Companion companion = HealthAlarmViewFragment.Companion;
        // The fragment must be non-null, but a missing listener is tolerated and the click is then
        // ignored.
        Intrinsics.checkNotNullParameter(healthAlarmViewFragment, "this$0");
        ViewCallbacks viewCallbacks = healthAlarmViewFragment.listener;
        if (viewCallbacks != null) {
            viewCallbacks.onBackPressed2();
        }
    }
}
