/*
 * Serves two click behaviours, chosen by mode. Mode 0 treats target as a Function1 and passes it
 * the clicked view. Any other mode treats target as the alarm setup fragment and saves the chosen
 * alarm: it shows a loading state, tracks the click, then runs SaveAlarmCoroutine in the view
 * model's scope with the time and recurrence flag read at click time.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthAlarmSetUpFragment;
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneCustomTimePicker;
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class HealthAlarmClickListener implements View.OnClickListener {

    public final int mode;

    public final Object target;

    public HealthAlarmClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target's type must match the mode; a mismatch throws ClassCastException at the cast.
        switch (mode) {
            case 0:
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(v);
                return;
            default:
                HealthAlarmSetUpFragment healthAlarmSetUpFragment = (HealthAlarmSetUpFragment) target;
                HealthAlarmSetUpFragment.Companion companion = HealthAlarmSetUpFragment.Companion;
                Intrinsics.checkNotNullParameter(healthAlarmSetUpFragment, "this$0");
                healthAlarmSetUpFragment.setLoadingState(true);
                healthAlarmSetUpFragment.trackSetReminderEvent("btn_setup");
                HealthMilestoneSetupAlarmViewModel viewModel = healthAlarmSetUpFragment.getViewModel();
                FragmentSetupAlarmBinding fragmentSetupAlarmBinding = healthAlarmSetUpFragment.binding;
                // Throws if the fragment's binding is null when the click arrives.
                Intrinsics.checkNotNull(fragmentSetupAlarmBinding);
                HealthMilestoneCustomTimePicker timePicker = fragmentSetupAlarmBinding.timePicker;
                Intrinsics.checkNotNullExpressionValue(timePicker, "binding.timePicker");
                String formatTime = HealthMilestoneCustomTimePicker.formatTime(timePicker);
                // The time and flag are captured before launch, so picker changes made after the
                // click do not alter this save.
                boolean repeat = healthAlarmSetUpFragment.isRecurring;
                // viewModelScope is cancelled when the view model is cleared, so the save can
                // outlive the click handler but not the view model.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SaveAlarmCoroutine(formatTime, false, repeat, viewModel).invoke(continuation));
                return;
        }
    }
}
