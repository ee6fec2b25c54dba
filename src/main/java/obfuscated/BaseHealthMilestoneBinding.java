package obfuscated;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneCustomTimePicker;

/**
 * Views of the health alarm set-up page (fragment_heath_alarm_set_up) that HealthMilestoneBinding finds: the
 * set-up button, close button, greeting, loader, the included milestone days, the time picker, the reward texts
 * and the user's name. One local field: the included days binding.
 */
public abstract class BaseHealthMilestoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSetup;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView greetingsTv;
    @NonNull
    public final ImageView ivLoader;
    @NonNull
    public final LayoutHealthMilestoneDaysBinding milestoneDaysLayout;
    @NonNull
    public final HealthMilestoneCustomTimePicker timePicker;
    @NonNull
    public final TextView continueDaysText;
    @NonNull
    public final TextView setReminderText;
    @NonNull
    public final TextView userNameTv;

    public BaseHealthMilestoneBinding(Object component, View root, Button btnSetup, ImageView closeButton, TextView greetingsTv,
            ImageView ivLoader, LayoutHealthMilestoneDaysBinding milestoneDaysLayout, HealthMilestoneCustomTimePicker timePicker,
            TextView continueDaysText, TextView setReminderText, TextView userNameTv) {
        super(component, root, 1);
        this.btnSetup = btnSetup;
        this.closeButton = closeButton;
        this.greetingsTv = greetingsTv;
        this.ivLoader = ivLoader;
        this.milestoneDaysLayout = milestoneDaysLayout;
        this.timePicker = timePicker;
        this.continueDaysText = continueDaysText;
        this.setReminderText = setReminderText;
        this.userNameTv = userNameTv;
    }
}
