package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_health_milestone_custom_time_picker as the app's mapper builds it: the time picker's views
 * (hours, minutes, AM/PM), found by LayoutTimePickerBinding.
 */
public final class LayoutHealthMilestoneCustomTimePickerBinding extends LayoutTimePickerBinding {
    public LayoutHealthMilestoneCustomTimePickerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
