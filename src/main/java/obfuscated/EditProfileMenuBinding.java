/*
 * Builds the edit-profile menu sheet by hand: inflate creates the view tree and the private
 * constructor resolves the log-out row once, so callers read it as a field.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

/**
 * Binding of the edit-profile menu sheet (layout_edit_profile_menu): the log-out row.
 */
public final class EditProfileMenuBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View logOut;

    private EditProfileMenuBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.logOut = rootView.findViewById(R.id.log_out);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that inflate returns the sheet's own root rather than the parent;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.layout_edit_profile_menu, parent, false);
        // With a null parent the sheet stays detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new EditProfileMenuBinding(root);
    }
}
