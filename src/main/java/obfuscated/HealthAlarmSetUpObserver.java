/*
 * Handles the result of the setup fragment's alarm request. It clears the loading state, and on
 * success reschedules the alarm through AlarmScheduler and then notifies the fragment's listener.
 * The fragment's alarmTime and the view model's selected source are both turned into calendars,
 * and the delay given to scheduleAlarm is worked out from them. On failure it posts a fixed
 * message through a handler on the main looper.
 */
package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthAlarmSetUpFragment;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class HealthAlarmSetUpObserver implements ValueObserver {
    public final HealthAlarmSetUpFragment owner;

    public HealthAlarmSetUpObserver(HealthAlarmSetUpFragment healthAlarmSetUpFragment) {
        this.owner = healthAlarmSetUpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HealthAlarmSetUpFragment healthAlarmSetUpFragment = this.owner;
        ApiResult result = (ApiResult) obj;
        HealthAlarmSetUpFragment.Companion companion = HealthAlarmSetUpFragment.Companion;
        Intrinsics.checkNotNullParameter(healthAlarmSetUpFragment, "this$0");
        // Loading is cleared before the result is checked, so this happens for success and failure
        // alike.
        healthAlarmSetUpFragment.setLoadingState(false);
        if (result instanceof ApiResult.Success) {
            Context requireContext = healthAlarmSetUpFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String str = healthAlarmSetUpFragment.alarmTime;
            String str2 = healthAlarmSetUpFragment.getViewModel().getSelectedSource();
            boolean z = healthAlarmSetUpFragment.isAlarmEnabled;
            Calendar calendar = AlarmScheduler.toCalendar(str);
            Calendar calendar2 = AlarmScheduler.toCalendar(str2);
            // With an empty or null alarmTime, the delay is the gap between the two calendars,
            // moved a day later when the gap is not positive; for example, a gap of -3,600,000 ms
            // becomes 86,400,000 - 3,600,000 = 82,800,000 ms.
            if (str == null || str.length() == 0) {
                long timeInMillis;
                long timeInMillis2;
                if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() > 0) {
                    timeInMillis = calendar2.getTimeInMillis();
                    timeInMillis2 = calendar.getTimeInMillis();
                } else {
                    // The selected time has already passed, so the alarm goes off the next day
                    timeInMillis = calendar2.getTimeInMillis() + 86400000;
                    timeInMillis2 = calendar.getTimeInMillis();
                }
                AlarmScheduler.scheduleAlarm(requireContext, str2, timeInMillis - timeInMillis2);
            } else if (z) {
                AlarmScheduler.cancelAlarm(requireContext, str);
                Calendar instance2 = Calendar.getInstance();
                AlarmScheduler.scheduleAlarm(requireContext, str2, (calendar2.getTimeInMillis() + 86400000) - instance2.getTimeInMillis());
            } else if (!z) {
                Calendar instance3 = Calendar.getInstance();
                instance3.getTimeInMillis();
                calendar2.getTimeInMillis();
                if (calendar2.getTimeInMillis() - instance3.getTimeInMillis() > 0) {
                    AlarmScheduler.cancelAlarm(requireContext, str);
                    AlarmScheduler.scheduleAlarm(requireContext, str2, calendar2.getTimeInMillis() - instance3.getTimeInMillis());
                }
            }
            // Both listener calls run after scheduling, and each is skipped when the fragment has
            // no listener.
            ViewCallbacks viewCallbacks = healthAlarmSetUpFragment.listener;
            if (viewCallbacks != null) {
                viewCallbacks.onItemSelected("set_reminder_page");
            }
            ViewCallbacks viewCallbacks2 = healthAlarmSetUpFragment.listener;
            if (viewCallbacks2 != null) {
                viewCallbacks2.openLink(healthAlarmSetUpFragment.getViewModel().getSelectedSource());
            }
        } else if ((result instanceof ApiResult.Failure) && !StringChecks.isBlank("Something went wrong")) {
            BlobConcatenator.postNotification("Something went wrong", 0, new Handler(Looper.getMainLooper()));
        }
    }
}
