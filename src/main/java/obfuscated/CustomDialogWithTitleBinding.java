/*
 * Abstract data-binding class for the custom dialog with a title. It holds the dialog's two
 * buttons, message and title text views and divider. The static inflate method builds it from
 * layout_custom_dialog_with_title.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public abstract class CustomDialogWithTitleBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelDialogBtn;
    @NonNull
    public final Button gotItDialogBtn;
    @NonNull
    public final TextView linkDialogMessageTextView;
    @NonNull
    public final TextView linkDialogTitleTextView;
    @NonNull
    public final View divider;

    public CustomDialogWithTitleBinding(Object obj, View view, Button button, Button button2, TextView textView, TextView textView2, View view2) {
        // The 0 passed to ViewDataBinding means this binding observes no local fields.
        super(obj, view, 0);
        this.cancelDialogBtn = button;
        this.gotItDialogBtn = button2;
        this.linkDialogMessageTextView = textView;
        this.linkDialogTitleTextView = textView2;
        this.divider = view2;
    }

    @NonNull
    public static CustomDialogWithTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // The layout is inflated with no parent, is not attached, and uses no binding component.
        // The result is cast to this type.
        return (CustomDialogWithTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_custom_dialog_with_title, null, false, null);
    }
}
