/*
 * Abstract data binding base whose only view reference is the root ConstraintLayout.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        // The base binding tracks no observable local fields.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
