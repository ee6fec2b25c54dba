/*
 * Abstract binding that holds the label, subtitle, value, unit, divider and caption views of a
 * layout. inflate inflates fragment_confirm_alarm_cancellation and wraps the result in
 * FragmentConfirmAlarmCancellationBinding.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

public abstract class TextViewsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView unit;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView caption;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextViewsBinding(Object component, View content, TextView label, TextView subtitle, TextView value, TextView unit, View divider, TextView caption) {
        // Passes 0 local fields, since this binding observes none.
        super(component, content, 0);
        this.label = label;
        this.subtitle = subtitle;
        this.value = value;
        this.unit = unit;
        this.divider = divider;
        this.caption = caption;
    }

    @NonNull
    public static TextViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the inflated root rather than the parent, and the
        // binding needs that root. The view is attached by hand afterwards, and only when
        // requested and parent is non-null.
        View root = inflater.inflate(R.layout.fragment_confirm_alarm_cancellation, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentConfirmAlarmCancellationBinding(null, root);
    }
}
