/*
 * Abstract binding for progress_ratings_feedback that holds the spinner image and a text view,
 * plus one bindable ObservableField of String whose setter a subclass implements. Static factories
 * inflate the layout or attach to an existing view through ViewDataBinding, using the default
 * component unless one is passed.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of the ratings-feedback progress (progress_ratings_feedback): the spinner and the observable text under it.
 */
public abstract class BindingBase2 extends ViewDataBinding {
    @NonNull
    public final ImageView progressBarCircular;
    @NonNull
    public final AppCompatTextView textView;
    /**
     * An observable holder rather than a plain String, so the text can change without the field
     * being set again; it is the one local field counted in the constructor.
     */
    @Bindable
    @Nullable
    protected ObservableField<String> text;

    protected BindingBase2(Object bindingComponent, View root, ImageView progressBarCircular, AppCompatTextView textView) {
        // The local field count is 1: one listener slot, matching the single ObservableField
        // variable.
        super(bindingComponent, root, 1);
        this.progressBarCircular = progressBarCircular;
        this.textView = textView;
    }

    /**
     * A subclass implements this; passing null leaves no observable to watch.
     */
    public abstract void setText(@Nullable ObservableField<String> text);

    /**
     * Returns the holder itself, which is null until setText has stored one.
     */
    @Nullable
    public ObservableField<String> getText() {
        return text;
    }

    @NonNull
    public static BindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload and the four-argument one behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BindingBase2>inflateInternal(inflater, R.layout.progress_ratings_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static BindingBase2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent, so no parent layout params are applied.
        return ViewDataBinding.<BindingBase2>inflateInternal(inflater, R.layout.progress_ratings_feedback, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BindingBase2 bind(@NonNull View view) {
        // The cast holds only if the view came from progress_ratings_feedback and its registered
        // binding is of this type.
        return (BindingBase2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progress_ratings_feedback);
    }
}
