package obfuscated;

import android.view.View;
import android.widget.TextView;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneCustomTimePicker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for two click actions, chosen by kind.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 passes the view to a SingleArgFunction target. Any other value treats the target
        // as a HealthMilestoneCustomTimePicker.
        switch (this.kind) {
            case 0:
                SingleArgFunction action = (SingleArgFunction) this.target;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(view);
                break;
            // Selects AM: highlights the AM label and clears the PM one. The cast throws
            // ClassCastException for any other target type.
            default:
                HealthMilestoneCustomTimePicker healthMilestoneCustomTimePicker = (HealthMilestoneCustomTimePicker) this.target;
                int i = HealthMilestoneCustomTimePicker.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(healthMilestoneCustomTimePicker, "this$0");
                healthMilestoneCustomTimePicker.isAmSelected = true;
                TextView textView = healthMilestoneCustomTimePicker.binding.tvAm;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAm");
                healthMilestoneCustomTimePicker.setHighlightColor(textView, true);
                TextView textView2 = healthMilestoneCustomTimePicker.binding.tvPm;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvPm");
                healthMilestoneCustomTimePicker.setHighlightColor(textView2, false);
                break;
        }
    }
}
