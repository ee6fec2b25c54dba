/*
 * Data binding base for the create-group highlight layout. inflate inflates the layout with no
 * parent and wraps it in ActivityCreateGroupHighlightBinding, which supplies the concrete binding.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of activity_create_group_highlight: the highlight shown over the create-group button,
 * with its close button.
 */
public abstract class CreateGroupHighlightBinding extends ViewDataBinding {
    @NonNull
    public final View closeButton;

    protected CreateGroupHighlightBinding(Object bindingComponent, View root, View closeButton) {
        // The zero is the local field count, so this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
    }

    @NonNull
    public static CreateGroupHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityCreateGroupHighlightBinding(null, inflater.inflate(R.layout.activity_create_group_highlight, null, false));
    }
}
