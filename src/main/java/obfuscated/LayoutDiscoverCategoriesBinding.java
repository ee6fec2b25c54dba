/*
 * Binding for the discover page's categories section. It looks up the header icon, title and
 * category RecyclerView by id and tags the root with itself. It has no variables and no pending
 * state, so callers fill and show these views directly.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * The discover page's categories section (layout_discover_categories): its icon and title, shown once categories arrive, and the category grid. No variables.
 */
public class LayoutDiscoverCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The trailing 0 means no observable fields are tracked.
     */
    public LayoutDiscoverCategoriesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Each field comes from a findViewById on the root. An id absent from the layout would
        // leave that field null.
        this.iconView = root.findViewById(R.id.iconView);
        this.titleText = root.findViewById(R.id.titleText);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Lets the binding be found again from the root view.
        setRootTag(root);
    }

    @NonNull
    public static LayoutDiscoverCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the caller adds the returned root to the parent.
        return new LayoutDiscoverCategoriesBinding(null, inflater.inflate(R.layout.layout_discover_categories, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Does nothing and schedules no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, reporting that no variable was set.
        return false;
    }
}
