/*
 * Abstract data-binding holder for a confirmation layout with a message text and positive and
 * negative buttons. The view references are fixed at construction, and inflate delegates to
 * DataBindingUtil.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final TextView messageText;

    /**
     * Parameters come in the order positive, negative, message, which differs from the order the
     * fields are declared in, so callers must pass the views in this order.
     */
    public DualButtonBinding(
            Object dataBindingComponent,
            View root,
            MaterialButton positiveButton,
            MaterialButton negativeButton,
            TextView messageText
    ) {
        super(
                dataBindingComponent,
                root,
                0
        );
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    /** Inflates fragment_report_message_confirmation, the layout the mapper builds as ReportDialogBinding. */
    public static DualButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the generic DataBindingUtil.inflate, so a layout whose
        // binding is not a DualButtonBinding fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.selravo.R.layout.fragment_report_message_confirmation, root, attachToRoot);
    }
}
