/*
 * Holds the five views of the cancelled-alarm screen as final fields and inflates that screen into
 * a concrete binding. Callers get the abstract type back and read the views from it.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.scene.healthMilestone.customview.alarmswitch.HealthMilestoneCustomSwitch;

/**
 * Views of fragment_health_alarm_cancelled that HealthAlarmCancelledFragment sets: the description
 * (alarm_time_header_tv), the time and its period, the header and the on/off switch.
 * HealthMilestoneAlarmBinding binds them.
 */
public abstract class HealthAlarmCancelledBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View header;
    @NonNull
    public final HealthMilestoneCustomSwitch alarmSwitch;

    /**
     * Arguments go to fields by position; description, period and time are all TextViews, so their
     * order must match.
     */
    public HealthAlarmCancelledBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            TextView descriptionText, TextView periodText, TextView timeText, View header,
            HealthMilestoneCustomSwitch alarmSwitch) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.periodText = periodText;
        this.timeText = timeText;
        this.header = header;
        this.alarmSwitch = alarmSwitch;
    }

    @NonNull
    public static HealthAlarmCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the returned view is the layout's own root and not
        // the parent.
        View root = inflater.inflate(R.layout.fragment_health_alarm_cancelled, parent, false);
        // Attaches only when asked and a parent exists; with a null parent, attachToParent is
        // ignored and the root stays detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The concrete binding is built with no binding component over the inflated root.
        return new HealthMilestoneAlarmBinding(null, root);
    }
}
