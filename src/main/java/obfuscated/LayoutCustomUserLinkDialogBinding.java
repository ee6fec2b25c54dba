/*
 * Binding for the dialog that edits a profile link. It finds its five views with findViewById on
 * the given root instead of through a mapBindings slot table. It keeps no dirty state: rebinds
 * only get scheduled, executeBindings is empty and hasPendingBindings is always false.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of the profile-link editor dialog (layout_custom_user_link_dialog): the title, the link's prefix, the
 * input and the cancel and save buttons. The app's mapper builds it from the layout's tag; inflate builds it directly.
 */
public final class LayoutCustomUserLinkDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView prefix;
    @NonNull
    public final EditText input;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button saveButton;

    /**
     * The trailing 0 means no observable fields are tracked. The root is not tagged with this
     * binding here.
     */
    public LayoutCustomUserLinkDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);
        // Each lookup searches the root's subtree by id. A view missing from the layout would
        // leave its field null.
        this.title = rootView.findViewById(R.id.linkDialogTitle);
        this.prefix = rootView.findViewById(R.id.linkDialogPrefix);
        this.input = rootView.findViewById(R.id.linkDialogInput);
        this.cancelButton = rootView.findViewById(R.id.linkDialogCancel);
        this.saveButton = rootView.findViewById(R.id.linkDialogSave);
    }

    @NonNull
    public static LayoutCustomUserLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, as a dialog's content view usually is, so the root's layout
        // params are not applied here.
        return new LayoutCustomUserLinkDialogBinding(null, inflater.inflate(R.layout.layout_custom_user_link_dialog, null, false));
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind through ViewDataBinding, but executeBindings has nothing to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no binding work ever waits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
