/*
 * Touch listener for an AutoCompleteTextView. When the finger lifts, it may clear the j flag on a
 * material text-field b object, then hands that object and the view to b's static g method.
 */
package obfuscated;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

public final class DropdownTouchListener implements View.OnTouchListener {

    public final AutoCompleteTextView textView;
    public final com.google.android.material.textfield.b dropdownHelper;


    public DropdownTouchListener(com.google.android.material.textfield.b helper, AutoCompleteTextView textView) {
        this.dropdownHelper = helper;
        this.textView = textView;
    }

    @Override
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only the release of a touch is handled.
        if (motionEvent.getAction() == 1) {
            if (dropdownHelper.j()) {
                dropdownHelper.j = false;
            }
            com.google.android.material.textfield.b.g(dropdownHelper, textView);
        }
        // Returning false leaves the event unconsumed, so the text view still runs its normal
        // touch handling.
        return false;
    }
}
