package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.selravo.R;

/**
 * Binding of the profile-link editor dialog (layout_custom_user_link_dialog): the title, the link's prefix, the
 * input and the cancel and save buttons.
 */
public final class LayoutCustomUserLinkDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;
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

    private LayoutCustomUserLinkDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.linkDialogTitle);
        this.prefix = rootView.findViewById(R.id.linkDialogPrefix);
        this.input = rootView.findViewById(R.id.linkDialogInput);
        this.cancelButton = rootView.findViewById(R.id.linkDialogCancel);
        this.saveButton = rootView.findViewById(R.id.linkDialogSave);
    }

    @NonNull
    public static LayoutCustomUserLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new LayoutCustomUserLinkDialogBinding(inflater.inflate(R.layout.layout_custom_user_link_dialog, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
