package obfuscated;

import android.os.Bundle;

import app.lanravo.scene.healthMilestone.HealthMilestoneModels$ViewModels$AlarmDetails;
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneCompletionFragment;
import app.selravo.R;

/**
 * Fills the streak completion screen from the alarm details, then logs a page-landing event.
 */
public final class HealthMilestoneObserver implements ChangeObserver {
    public final HealthMilestoneCompletionFragment fragment;

    public HealthMilestoneObserver(HealthMilestoneCompletionFragment healthMilestoneCompletionFragment) {
        this.fragment = healthMilestoneCompletionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HealthMilestoneCompletionFragment healthMilestoneCompletionFragment = this.fragment;
        HealthMilestoneModels$ViewModels$AlarmDetails healthMilestoneModels$ViewModels$AlarmDetails = (HealthMilestoneModels$ViewModels$AlarmDetails) obj;
        HealthMilestoneCompletionFragment.Companion companion = HealthMilestoneCompletionFragment.Companion;
        Intrinsics.checkNotNullParameter(healthMilestoneCompletionFragment, "this$0");
        HealthTasksBinding2 healthTasksBinding2 = healthMilestoneCompletionFragment.binding;
        // binding must be non-null whenever this runs; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(healthTasksBinding2);
        // 8 is View.GONE.
        healthTasksBinding2.iconView.setVisibility(8);
        healthMilestoneCompletionFragment.selectedIndex = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay();
        // The streak counts as finished only when the current day exceeds the total, for example
        // day 8 of 7.
        healthMilestoneCompletionFragment.hasRequestedData = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay() > healthMilestoneModels$ViewModels$AlarmDetails.getTotalDays();
        HealthTasksBinding2 healthTasksBinding22 = healthMilestoneCompletionFragment.binding;
        Intrinsics.checkNotNull(healthTasksBinding22);
        // The title shows selectedIndex - 1 as days completed: day 4 shows 3.
        healthTasksBinding22.titleView.setText(healthMilestoneCompletionFragment.getString(R.string.day_1_streak_is_completed, String.valueOf(healthMilestoneCompletionFragment.selectedIndex - 1)));
        healthMilestoneCompletionFragment.getViewModel().streakCompleted.set(healthMilestoneCompletionFragment.hasRequestedData);
        int currentDay = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay();
        int totalDays = healthMilestoneModels$ViewModels$AlarmDetails.getTotalDays();
        HealthTasksBinding2 healthTasksBinding23 = healthMilestoneCompletionFragment.binding;
        Intrinsics.checkNotNull(healthTasksBinding23);
        healthTasksBinding23.progressView.setText(currentDay + "/" + totalDays);
        HealthTasksBinding2 healthTasksBinding24 = healthMilestoneCompletionFragment.binding;
        Intrinsics.checkNotNull(healthTasksBinding24);
        healthTasksBinding24.recyclerView.setAdapter(new StreakAdapter(currentDay));
        if (healthMilestoneCompletionFragment.hasRequestedData) {
            HealthTasksBinding2 healthTasksBinding25 = healthMilestoneCompletionFragment.binding;
            Intrinsics.checkNotNull(healthTasksBinding25);
            healthTasksBinding25.countView.setText("Completed 7 Day Streak For Health Reminders.");
        } else if (currentDay == 7) {
            HealthTasksBinding2 healthTasksBinding26 = healthMilestoneCompletionFragment.binding;
            Intrinsics.checkNotNull(healthTasksBinding26);
            healthTasksBinding26.countView.setText("Continue for tomorrow and earn ₹ 50.");
        } else {
            HealthTasksBinding2 healthTasksBinding27 = healthMilestoneCompletionFragment.binding;
            Intrinsics.checkNotNull(healthTasksBinding27);
            // The remaining count includes today: total 7, current 3 gives 5.
            healthTasksBinding27.countView.setText(StringBuilderFactory.create("Continue for ").append(totalDays + 1 - currentDay).append(" more days and earn ₹ 50.").toString());
        }
        // A finished streak logs congratulation_health without a day count; otherwise the days
        // completed are sent too.
        if (healthMilestoneCompletionFragment.hasRequestedData) {
            ClickTrigger clickTrigger = ClickTrigger.auto;
            Intrinsics.checkNotNullParameter(clickTrigger, "event_trigger_type");
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.current_page_name.name(), "congratulation_health");
            AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, clickTrigger);
            return;
        }
        int daysCompleted = healthMilestoneCompletionFragment.selectedIndex - 1;
        ClickTrigger clickTrigger2 = ClickTrigger.auto;
        Intrinsics.checkNotNullParameter(clickTrigger2, "event_trigger_type");
        Bundle bundle2 = new Bundle();
        bundle2.putInt(AnalyticsKey.days_completed.name(), daysCompleted);
        bundle2.putString(AnalyticsKey.current_page_name.name(), "day_congratulation_health");
        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle2, clickTrigger2);
    }
}
