/*
 * Connects date text parsing to a single-date selector. a() reports an invalid entry through
 * callback.onInvalid. b() stores the parsed value, or null, in the selector's a field and then
 * passes that stored value to callback.onSelected.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class SingleDateTextWatcher extends com.google.android.material.datepicker.a_2 {
    public final SelectionCallback callback;
    public final SingleDateSelector selector;

    public SingleDateTextWatcher(SingleDateSelector singleDateSelector, String str, DateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, SelectionCallback selectionCallback) {
        super(str, dateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.callback = selectionCallback;
    }

    @Override
    public final void a() {
        this.callback.onInvalid();
    }

    @Override
    public final void b(@Nullable Long l) {
        if (l == null) {
            // Null clears the stored value, so onSelected then receives null.
            this.selector.a = null;
        } else {
            this.selector.a = l.longValue();
        }
        this.callback.onSelected(this.selector.a);
    }
}
