/*
 * Wraps the TV series section's root and keeps references to its container, its see-all button and
 * its list, found by id once in the constructor. Nothing is bound from data: with no variables or
 * observed fields, every binding hook is empty or returns false, so a rebind never changes a view.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * The discover page's TV series section (layout_discover_selravo_tv): hidden until series arrive, with its "see all" button and the series row. No variables.
 */
public class LayoutDiscoverTvBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSelravoTv;
    @NonNull
    public final TextView seeAllButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The zero passed to super declares no observable fields, and setRootTag stores this binding
     * on root so the data binding library can find it for that view.
     */
    public LayoutDiscoverTvBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.clSelravoTv = root.findViewById(R.id.clSelravoTv);
        this.seeAllButton = root.findViewById(R.id.seeAllButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    @NonNull
    public static LayoutDiscoverTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent, so the lookups run over the
        // parent's whole tree.
        return new LayoutDiscoverTvBinding(null, inflater.inflate(R.layout.layout_discover_selravo_tv, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
