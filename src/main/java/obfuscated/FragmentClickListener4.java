/*
 * Click handler shared through a type code. Type 0 forwards the clicked view to a stored callback,
 * and any other type handles the close button of the reminder set-up fragment. The close path
 * records the close tap and logs a page landing from the reminder page to the milestone page with
 * an automatic trigger. It then asks the fragment's listener to show loading if one is set.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthAlarmSetUpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener4 implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                mx2 callback = (mx2) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(view);
                return;
            default:
                HealthAlarmSetUpFragment healthAlarmSetUpFragment = (HealthAlarmSetUpFragment) this.target;
                HealthAlarmSetUpFragment.Companion companion = HealthAlarmSetUpFragment.Companion;
                Intrinsics.checkNotNullParameter(healthAlarmSetUpFragment, "this$0");
                healthAlarmSetUpFragment.trackSetReminderEvent("btn_close");
                ClickTrigger autoBtnSrc = ClickTrigger.auto;
                Intrinsics.checkNotNullParameter(autoBtnSrc, "event_trigger_type");
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.previous_page_name.name(), "set_reminder_page");
                bundle.putString(AnalyticsKey.current_page_name.name(), "milestone_page");
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, autoBtnSrc);
                HealthMilestoneViewCallbacks healthMilestoneViewCallbacks = healthAlarmSetUpFragment.listener;
                // With no listener set, the click still sends both analytics events but shows no
                // loading.
                if (healthMilestoneViewCallbacks != null) {
                    healthMilestoneViewCallbacks.showLoading();
                    return;
                }
                return;
        }
    }

    public FragmentClickListener4(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
