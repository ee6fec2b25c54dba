/*
 * On popup dismissal, sets b's j to true and stores the current wall-clock millis in l, then calls
 * b.f with false. Both fields are written before f runs, so f sees the updated values.
 */
package obfuscated;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final com.google.android.material.textfield.b dropdown;

    public DropdownDismissListener(com.google.android.material.textfield.b delegate) {
        this.dropdown = delegate;
    }

    @Override
    public final void onDismiss() {
        com.google.android.material.textfield.b delegate = this.dropdown;
        delegate.j = true;
        delegate.l = System.currentTimeMillis();
        com.google.android.material.textfield.b.f(this.dropdown, false);
    }
}
