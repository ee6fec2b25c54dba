/*
 * Abstract binding of the cast sheet's three views. The static inflate builds the root view itself
 * and returns a CastListBinding, the concrete class used for this layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_cast_bottom_sheet (the cast / tagged people sheet: its header with the title
 * and the list); CastListBinding is its implementation.
 */
public abstract class FragmentCastBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout castCreatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView castBottomsheetHeaderTitle;

    protected FragmentCastBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, View root,
                                             ConstraintLayout castCreatorLayout, RecyclerView recyclerView,
                                             AppCompatTextView castBottomsheetHeaderTitle) {
        super(bindingComponent, root, 0);
        this.castCreatorLayout = castCreatorLayout;
        this.recyclerView = recyclerView;
        this.castBottomsheetHeaderTitle = castBottomsheetHeaderTitle;
    }

    @NonNull
    public static FragmentCastBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root exists before it is added by hand below; a given
        // parent still supplies its layout params.
        View root = inflater.inflate(app.selravo.R.layout.fragment_cast_bottom_sheet, parent, false);
        // If attachToParent is true but there is no parent, the root stays detached; the binding
        // is returned either way.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // CastListBinding receives only the root view, not the three views this class's
        // constructor takes.
        return new CastListBinding(null, root);
    }
}
