package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Holds the views of the custom dialog layout; subclasses supply the bindings.
 */
public abstract class CustomDialogWithTitleBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;

    public CustomDialogWithTitleBinding(Object obj, View view, Button button, Button button2, TextView textView, TextView textView2, View view2) {
        // 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.titleText = textView;
        this.messageText = textView2;
        this.divider = view2;
    }

    @NonNull
    public static CustomDialogWithTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // The null parent and attachToParent false mean the caller must add the returned root to a
        // parent. The last null leaves the default binding component in use.
        return (CustomDialogWithTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_custom_dialog_with_title, null, false, null);
    }
}
