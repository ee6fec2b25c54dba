/*
 * Dispatches clicks for three fragment screens from one listener class. The action code picks the
 * branch, and the stored fragment is cast to the type that branch expects. Action 0 hands the
 * click to UserProfileTabsFragment.onHomeButtonClick. Action 1 confirms a
 * HealthSetupAlarmViewFragment reminder, and any other value queues an action on a
 * ToggleDialogFragment's view model.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.scene.healthMilestone.viewSetUpAlarm.HealthSetupAlarmViewFragment;

import io.getstream.chat.android.client.utils.internal.toggle.dialog.ToggleDialogFragment;
import io.getstream.chat.android.client.utils.internal.toggle.dialog.ToggleDialogFragment$b;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public FragmentActionClickListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UserProfileTabsFragment.onHomeButtonClick((UserProfileTabsFragment) this.fragment, view);
                return;
            case 1:
                // Marks the alarm confirmed and logs a manual btn_edit click on the your_reminder
                // page with alarm_status active. It then reports the selection to the listener and
                // asks it to show the category for alarmTime with false.
                HealthSetupAlarmViewFragment alarmFragment = (HealthSetupAlarmViewFragment) this.fragment;
                HealthSetupAlarmViewFragment.Companion companion = HealthSetupAlarmViewFragment.companion;
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                alarmFragment.confirmed = true;
                ClickTrigger clickTrigger = ClickTrigger.manual;
                Intrinsics.checkNotNullParameter(clickTrigger, "event_trigger_type");
                Bundle params = new Bundle();
                params.putString(AnalyticsKey.current_page_name.name(), "your_reminder");
                params.putString(AnalyticsKey.alarm_status.name(), "active");
                params.putString(AnalyticsKey.item_name.name(), "btn_edit");
                AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, params, clickTrigger);
                // listener may be null, so each call is guarded separately; with no listener the
                // branch still sets confirmed and logs the event.
                if (alarmFragment.listener != null) {
                    alarmFragment.listener.onItemSelected("btn_edit");
                }
                if (alarmFragment.listener != null) {
                    alarmFragment.listener.showCategory(alarmFragment.alarmTime, false);
                    return;
                }
                return;
            default:
                ToggleDialogFragment toggleFragment = (ToggleDialogFragment) this.fragment;
                int i = ToggleDialogFragment.q;
                Intrinsics.checkNotNullParameter(toggleFragment, "this$0");
                // Wraps the fragment's a field in a ChannelRegionSelectorViewState action and
                // offers it to the view model's actions; a null a throws before anything is
                // offered.
                ToggleViewModel viewModel = toggleFragment.H();
                ToggleDialogFragment$b changesListener = toggleFragment.a;
                Intrinsics.checkNotNullParameter(changesListener, "togglesChangesCommittedListener");
                viewModel.actions.offer(new ToggleViewModel.Action.ChannelRegionSelectorViewState(changesListener));
                return;
        }
    }
}
