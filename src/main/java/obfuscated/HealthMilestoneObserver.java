/*
 * Applies each alarm-details or list value it observes to a screen that the instance holds. The
 * constructor used fixes the target. The first takes a completion fragment. The second takes an
 * owner with a kind that decides how the owner and the value are cast, so a mismatched type throws
 * ClassCastException in onChanged. Every fragment branch reads the fragment's binding through
 * checkNotNull, so the observer must only fire while that binding is set. Both fragment paths show
 * "current/total" progress and build a StreakAdapter from the current day.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import app.lanravo.scene.healthMilestone.HealthMilestoneModels$NetworkModels$HealthTasks;
import app.lanravo.scene.healthMilestone.HealthMilestoneModels$ViewModels$AlarmDetails;
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneAndStreakFragment;
import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneCompletionFragment;
import app.selravo.R;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a health screen from the alarm details. Built with a HealthMilestoneCompletionFragment, it
 * fills the streak completion screen and logs a page-landing event. Otherwise kind 0 updates the
 * health milestone screen from alarm details, and any other kind feeds a list into a BindingHost's
 * adapter.
 */
public final class HealthMilestoneObserver implements ChangeObserver, ValueObserver {
    /**
     * Set only by the one-argument constructor; when it is non-null, onChanged ignores kind and
     * owner.
     */
    public final HealthMilestoneCompletionFragment fragment;
    /**
     * Picks the onChanged branch for the two-argument constructor: 0 casts owner to
     * HealthMilestoneAndStreakFragment, and any other value casts it to BindingHost.
     */
    public final int kind;
    public final Object owner;

    public HealthMilestoneObserver(HealthMilestoneCompletionFragment healthMilestoneCompletionFragment) {
        this.fragment = healthMilestoneCompletionFragment;
        // kind is never read on this path because fragment is non-null.
        this.kind = 0;
        this.owner = null;
    }

    public HealthMilestoneObserver(Object obj, int i) {
        this.fragment = null;
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The fragment check comes first, so the kind of 0 set by the first constructor never
        // reaches the streak branch.
        if (this.fragment != null) {
            onCompletionDetails(obj);
            return;
        }
        switch (this.kind) {
            case 0:
                HealthMilestoneAndStreakFragment healthMilestoneAndStreakFragment = (HealthMilestoneAndStreakFragment) this.owner;
                HealthMilestoneModels$ViewModels$AlarmDetails healthMilestoneModels$ViewModels$AlarmDetails = (HealthMilestoneModels$ViewModels$AlarmDetails) obj;
                HealthMilestoneAndStreakFragment.Companion companion = HealthMilestoneAndStreakFragment.Companion;
                Intrinsics.checkNotNullParameter(healthMilestoneAndStreakFragment, "this$0");
                HealthTasksBinding healthTasksBinding = healthMilestoneAndStreakFragment.binding;
                Intrinsics.checkNotNull(healthTasksBinding);
                healthTasksBinding.arrowIcon.setVisibility(View.GONE);
                // Days completed is one less than the current day, e.g. current day 3 logs 2.
                int currentDay = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay() - 1;
                EventTriggerType triggerType = EventTriggerType.auto;
                Intrinsics.checkNotNullParameter(triggerType, "event_trigger_type");
                Bundle bundle = new Bundle();
                bundle.putInt(AnalyticsKey.days_completed.name(), currentDay);
                bundle.putString(AnalyticsKey.current_page_name.name(), "health_reminder_page");
                AnalyticsLogger3.INSTANCE.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, triggerType);
                HealthMilestoneModels$NetworkModels$HealthTasks tasks = healthMilestoneModels$ViewModels$AlarmDetails.getTasks();
                // Null tasks or a null drink flag leave hasRequestedData at whatever an earlier
                // change set.
                if (tasks != null) {
                    Boolean drink = tasks.getDrink();
                    if (drink != null) {
                        healthMilestoneAndStreakFragment.hasRequestedData = drink.booleanValue();
                        // Only a true flag touches the views; a later false does not undo a badge
                        // set by an earlier change.
                        if (healthMilestoneAndStreakFragment.hasRequestedData) {
                            HealthTasksBinding healthTasksBinding2 = healthMilestoneAndStreakFragment.binding;
                            Intrinsics.checkNotNull(healthTasksBinding2);
                            healthTasksBinding2.emptyText.setVisibility(View.VISIBLE);
                            healthTasksBinding2.badgeImage.setBackgroundResource(R.drawable.ic_cash_check_2);
                        }
                    }
                }
                HealthMilestoneModels$NetworkModels$HealthTasks tasks2 = healthMilestoneModels$ViewModels$AlarmDetails.getTasks();
                if (tasks2 != null) {
                    Boolean breath = tasks2.getBreath();
                    if (breath != null) {
                        // Same rule as the drink flag: a null leaves isDataLoaded as it was, and
                        // only true changes the check icon.
                        healthMilestoneAndStreakFragment.isDataLoaded = breath.booleanValue();
                        if (healthMilestoneAndStreakFragment.isDataLoaded) {
                            HealthTasksBinding healthTasksBinding3 = healthMilestoneAndStreakFragment.binding;
                            Intrinsics.checkNotNull(healthTasksBinding3);
                            healthTasksBinding3.checkIcon.setBackgroundResource(R.drawable.ic_cash_check_2);
                        }
                    }
                }
                int currentDay2 = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay();
                int totalDays = healthMilestoneModels$ViewModels$AlarmDetails.getTotalDays();
                HealthTasksBinding healthTasksBinding4 = healthMilestoneAndStreakFragment.binding;
                Intrinsics.checkNotNull(healthTasksBinding4);
                // e.g. current day 3 of 7 total shows "3/7".
                healthTasksBinding4.footerText.setText(currentDay2 + "/" + totalDays);
                HealthTasksBinding healthTasksBinding5 = healthMilestoneAndStreakFragment.binding;
                Intrinsics.checkNotNull(healthTasksBinding5);
                healthTasksBinding5.tasksList.setAdapter(new StreakAdapter(currentDay2));
                // Both fragment flags must be true before the alarm is scheduled and the title is
                // shown. Because nulls keep earlier values, the two flags may come from different
                // changes.
                if (healthMilestoneAndStreakFragment.hasRequestedData && healthMilestoneAndStreakFragment.isDataLoaded) {
                    Context requireContext = healthMilestoneAndStreakFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    AlarmScheduler.schedule(requireContext);
                    ViewCallbacks listener = healthMilestoneAndStreakFragment.listener;
                    if (listener != null) {
                        // The title time is read from the view model's alarmDetails holder, not
                        // from the value passed to onChanged; a null there passes null to
                        // showTitle.
                        HealthMilestoneModels$ViewModels$AlarmDetails d = healthMilestoneAndStreakFragment.getViewModel().alarmDetails.d();
                        listener.showTitle(d != null ? d.getTime() : null);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0 lands here, and the observed value must be a List handed
                // to the host's list adapter through l.
                BindingHost bindingHost = (BindingHost) this.owner;
                List list = (List) obj;
                KProperty<Object>[] properties = BindingHost.delegatedProperties;
                Intrinsics.checkNotNullParameter(bindingHost, "this$0");
                bindingHost.listAdapter.l(list);
                return;
        }
    }

    private void onCompletionDetails(Object obj) {
        HealthMilestoneCompletionFragment healthMilestoneCompletionFragment = this.fragment;
        HealthMilestoneModels$ViewModels$AlarmDetails healthMilestoneModels$ViewModels$AlarmDetails = (HealthMilestoneModels$ViewModels$AlarmDetails) obj;
        HealthMilestoneCompletionFragment.Companion companion = HealthMilestoneCompletionFragment.Companion;
        Intrinsics.checkNotNullParameter(healthMilestoneCompletionFragment, "this$0");
        HealthTasksBinding2 healthTasksBinding2 = healthMilestoneCompletionFragment.binding;
        Intrinsics.checkNotNull(healthTasksBinding2);
        healthTasksBinding2.iconView.setVisibility(View.GONE);
        // selectedIndex holds the current day; the title and the days_completed value both use one
        // less, e.g. day 5 shows and logs 4.
        healthMilestoneCompletionFragment.selectedIndex = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay();
        // The streak counts as completed only once the current day exceeds the total: day 8 of 7
        // is complete, day 7 of 7 is not.
        healthMilestoneCompletionFragment.hasRequestedData = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay() > healthMilestoneModels$ViewModels$AlarmDetails.getTotalDays();
        HealthTasksBinding2 healthTasksBinding22 = healthMilestoneCompletionFragment.binding;
        Intrinsics.checkNotNull(healthTasksBinding22);
        healthTasksBinding22.titleView.setText(healthMilestoneCompletionFragment.getString(R.string.day_1_streak_is_completed, String.valueOf(healthMilestoneCompletionFragment.selectedIndex - 1)));
        // Publishes the completion flag to the view model before the message text and the
        // analytics event below also branch on it.
        healthMilestoneCompletionFragment.getViewModel().streakCompleted.set(healthMilestoneCompletionFragment.hasRequestedData);
        int currentDay = healthMilestoneModels$ViewModels$AlarmDetails.getCurrentDay();
        int totalDays = healthMilestoneModels$ViewModels$AlarmDetails.getTotalDays();
        HealthTasksBinding2 healthTasksBinding23 = healthMilestoneCompletionFragment.binding;
        Intrinsics.checkNotNull(healthTasksBinding23);
        healthTasksBinding23.progressView.setText(currentDay + "/" + totalDays);
        HealthTasksBinding2 healthTasksBinding24 = healthMilestoneCompletionFragment.binding;
        Intrinsics.checkNotNull(healthTasksBinding24);
        healthTasksBinding24.recyclerView.setAdapter(new StreakAdapter(currentDay));
        // The message is chosen in order: the completed flag first, then a current day of exactly
        // 7, else a count of remaining days. That count is totalDays + 1 - currentDay, e.g. 7
        // total at day 4 gives 4 more days.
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
            healthTasksBinding27.countView.setText(StringBuilderFactory.create("Continue for ").append(totalDays + 1 - currentDay).append(" more days and earn ₹ 50.").toString());
        }
        // A completed streak logs the congratulation page without a day count; otherwise a
        // different page name is logged along with days_completed.
        if (healthMilestoneCompletionFragment.hasRequestedData) {
            ClickTrigger clickTrigger = ClickTrigger.auto;
            Intrinsics.checkNotNullParameter(clickTrigger, "event_trigger_type");
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.current_page_name.name(), "congratulation_health");
            AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, clickTrigger);
            return;
        }
        // selectedIndex was set to the current day above, so day 5 logs 4 days completed.
        int daysCompleted = healthMilestoneCompletionFragment.selectedIndex - 1;
        ClickTrigger clickTrigger2 = ClickTrigger.auto;
        Intrinsics.checkNotNullParameter(clickTrigger2, "event_trigger_type");
        Bundle bundle2 = new Bundle();
        bundle2.putInt(AnalyticsKey.days_completed.name(), daysCompleted);
        bundle2.putString(AnalyticsKey.current_page_name.name(), "day_congratulation_health");
        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle2, clickTrigger2);
    }
}
