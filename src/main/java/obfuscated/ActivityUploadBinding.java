/*
 * Exposes the back button and the upload container, found with findViewById on the root. The
 * layout has no variables, so the binding hooks do no work.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of activity_upload (UploadActivity): the back button and the container that holds one
 * row per stored upload. The layout has no expressions.
 */
public final class ActivityUploadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout uploadContainer;

    public ActivityUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.backButton);
        this.uploadContainer = root.findViewById(R.id.uploadContainer);
        // Clears the root's tag before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Never pending, because there are no variables or expressions.
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Schedules a rebind that writes nothing, since executeBindings is empty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
