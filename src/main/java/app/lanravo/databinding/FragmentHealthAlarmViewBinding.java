/*
 * Declares the alarm setup screen's view fields as a base type whose subclass finds the views and
 * passes them in. inflate builds the tree from fragment_health_alarm_view and returns an
 * AlarmItemBinding, so callers get the subclass through this type. The constructor only stores the
 * six views it is given and registers no observed fields.
 */
package app.lanravo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.scene.healthMilestone.customview.alarmswitch.HealthMilestoneCustomSwitch;

import obfuscated.AlarmItemBinding;

/**
 * Views of fragment_health_alarm_view that HealthSetupAlarmViewFragment sets: the scheduled-time
 * text (alarm_time_header_tv), hour and meridian, the OK button (editAlarmButton), the header and
 * the on/off switch. AlarmItemBinding binds them.
 */
public abstract class FragmentHealthAlarmViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView scheduledTime;
    @NonNull
    public final TextView meridianTxt;
    @NonNull
    public final TextView hour;
    @NonNull
    public final ImageView okBtn;
    @NonNull
    public final View header;
    @NonNull
    public final HealthMilestoneCustomSwitch alarmSwitch;

    /**
     * The subclass must pass the views in the order scheduledTime, meridianTxt, hour, okBtn,
     * header, alarmSwitch; swapping two of the same type still compiles but stores the wrong view
     * in each field.
     */
    public FragmentHealthAlarmViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            TextView scheduledTime, TextView meridianTxt, TextView hour, ImageView okBtn, View header,
            HealthMilestoneCustomSwitch alarmSwitch) {
        // The 0 tells ViewDataBinding that there are no observable fields to watch.
        super(bindingComponent, root, 0);
        this.scheduledTime = scheduledTime;
        this.meridianTxt = meridianTxt;
        this.hour = hour;
        this.okBtn = okBtn;
        this.header = header;
        this.alarmSwitch = alarmSwitch;
    }

    @NonNull
    public static FragmentHealthAlarmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_health_alarm_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The result is the subclass, built with a null component from the just-inflated root;
        // callers that need AlarmItemBinding's own members must cast.
        return new AlarmItemBinding(null, root);
    }
}
