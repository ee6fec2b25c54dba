/*
 * Holds a screen's root constraint layout together with the nested grant-permissions view binding
 * inside it; both are set once in the constructor.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBindingHolder {
    @NonNull
    public final GrantPermissionsViewBinding content;
    @NonNull
    public final ConstraintLayout root;

    public LayoutBindingHolder(@NonNull ConstraintLayout constraintLayout, @NonNull GrantPermissionsViewBinding grantPermissionsViewBinding) {
        this.root = constraintLayout;
        this.content = grantPermissionsViewBinding;
    }
}
