/*
 * Abstract data-binding base that holds the five views of a one-time-code form: an input field,
 * title and subtitle texts, and submit and secondary buttons. The constructor passes 0 as the
 * count of local observed fields, so this base watches no observables itself.
 */
package obfuscated;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOtpBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button secondaryButton;

    public FragmentOtpBinding(Object obj, View view, Button submitButton, EditText inputField, TextView titleText, TextView subtitleText, Button secondaryButton) {
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
    }
}
