package obfuscated;

import android.content.Context;
import android.os.Bundle;

import app.lanravo.scene.healthMilestone.HealthMilestoneModels$NetworkModels$HealthTasks;
import app.lanravo.scene.healthMilestone.HealthMilestoneModels$ViewModels$AlarmDetails;
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneAndStreakFragment;
import app.selravo.R;

import java.util.List;

/**
 * kind 0 updates the health milestone screen from alarm details. Any other kind feeds a list into
 * a BindingHost's adapter.
 */
public final class HealthMilestoneObserver implements ValueObserver {
    public final int kind;
    public final Object owner;

    public HealthMilestoneObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HealthMilestoneAndStreakFragment healthMilestoneAndStreakFragment = (HealthMilestoneAndStreakFragment) this.owner;
                HealthMilestoneModels$ViewModels$AlarmDetails healthMilestoneModels$ViewModels$AlarmDetails = (HealthMilestoneModels$ViewModels$AlarmDetails) obj;
                HealthMilestoneAndStreakFragment.Companion companion = HealthMilestoneAndStreakFragment.Companion;
                NullChecks.checkNotNullParameter(healthMilestoneAndStreakFragment, "this$0");
                HealthTasksBinding healthTasksBinding = healthMilestoneAndStreakFragment.binding;
                NullChecks.checkNotNull(healthTasksBinding);
                // 8 is View.GONE.
                healthTasksBinding.arrowIcon.setVisibility(8);
                // Days completed is one less than the current day; for example, current day 3 logs
                // 2.
                int currentDay = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay() - 1;
                EventTriggerType triggerType = EventTriggerType.auto;
                NullChecks.checkNotNullParameter(triggerType, "event_trigger_type");
                Bundle bundle = new Bundle();
                bundle.putInt(AnalyticsKey.days_completed.name(), currentDay);
                bundle.putString(AnalyticsKey.current_page_name.name(), "health_reminder_page");
                AnalyticsLogger3.INSTANCE.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, triggerType);
                HealthMilestoneModels$NetworkModels$HealthTasks tasks = healthMilestoneModels$ViewModels$AlarmDetails.getTasks();
                // When tasks or the drink flag is null, hasRequestedData keeps its value from an
                // earlier emission.
                if (tasks != null) {
                    Boolean drink = tasks.getDrink();
                    if (drink != null) {
                        healthMilestoneAndStreakFragment.hasRequestedData = drink.booleanValue();
                        if (healthMilestoneAndStreakFragment.hasRequestedData) {
                            HealthTasksBinding healthTasksBinding2 = healthMilestoneAndStreakFragment.binding;
                            NullChecks.checkNotNull(healthTasksBinding2);
                            // 0 is View.VISIBLE.
                            healthTasksBinding2.emptyText.setVisibility(0);
                            healthTasksBinding2.badgeImage.setBackgroundResource(R.drawable.ic_cash_check_2);
                        }
                    }
                }
                HealthMilestoneModels$NetworkModels$HealthTasks tasks2 = healthMilestoneModels$ViewModels$AlarmDetails.getTasks();
                // Likewise, a null breath flag leaves isDataLoaded unchanged.
                if (tasks2 != null) {
                    Boolean breath = tasks2.getBreath();
                    if (breath != null) {
                        healthMilestoneAndStreakFragment.isDataLoaded = breath.booleanValue();
                        if (healthMilestoneAndStreakFragment.isDataLoaded) {
                            HealthTasksBinding healthTasksBinding3 = healthMilestoneAndStreakFragment.binding;
                            NullChecks.checkNotNull(healthTasksBinding3);
                            healthTasksBinding3.checkIcon.setBackgroundResource(R.drawable.ic_cash_check_2);
                        }
                    }
                }
                int currentDay2 = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay();
                int totalDays = healthMilestoneModels$ViewModels$AlarmDetails.getTotalDays();
                HealthTasksBinding healthTasksBinding4 = healthMilestoneAndStreakFragment.binding;
                NullChecks.checkNotNull(healthTasksBinding4);
                // Shows progress as current over total, for example "3/21".
                healthTasksBinding4.footerText.setText(currentDay2 + "/" + totalDays);
                HealthTasksBinding healthTasksBinding5 = healthMilestoneAndStreakFragment.binding;
                NullChecks.checkNotNull(healthTasksBinding5);
                // A new adapter is created on every emission.
                healthTasksBinding5.tasksList.setAdapter(new StreakAdapter(currentDay2));
                // The alarm is scheduled only when both flags are true, and either may carry over
                // from a previous emission.
                if (healthMilestoneAndStreakFragment.hasRequestedData && healthMilestoneAndStreakFragment.isDataLoaded) {
                    Context requireContext = healthMilestoneAndStreakFragment.requireContext();
                    NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                    AlarmScheduler.schedule(requireContext);
                    ViewCallbacks listener = healthMilestoneAndStreakFragment.listener;
                    if (listener != null) {
                        // The title uses the view model's current alarmDetails, not the emitted
                        // value. It is null when none is set.
                        HealthMilestoneModels$ViewModels$AlarmDetails d = healthMilestoneAndStreakFragment.getViewModel().alarmDetails.d();
                        listener.showTitle(d != null ? d.getTime() : null);
                        return;
                    }
                    return;
                }
                return;
            default:
                BindingHost bindingHost = (BindingHost) this.owner;
                List list = (List) obj;
                KProperty<Object>[] properties = BindingHost.delegatedProperties;
                NullChecks.checkNotNullParameter(bindingHost, "this$0");
                // The emitted list is handed to listAdapter unchanged.
                bindingHost.listAdapter.l(list);
                return;
        }
    }
}
