/*
 * On a tap of the date picker's header toggle, enables confirm only if the selector reports a
 * complete selection. It then flips the toggle, updates the toggle's content description for its
 * new state and restarts the picker fragment.
 */
package obfuscated;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final MaterialDatePicker picker;

    public DatePickerToggleListener(MaterialDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
        picker.headerToggleButton.toggle();
        MaterialDatePicker picker2 = picker;
        picker2.updateToggleContentDescription(picker2.headerToggleButton);
        picker.startPickerFragment();
    }
}
