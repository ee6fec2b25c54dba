/*
 * Wraps the inflated mute-duration layout and hands out its RecyclerView. A static id table tells
 * the data-binding library which tagged views to collect, the private constructor picks them out
 * of the collected array, and the inflate factories are the usual way to build it.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.selravo.R;

/**
 * Binding of fragment_channel_mute_duration. The mute-duration sheet: the list of durations. It has no variables, so nothing is ever bound.
 */
public class FragmentChannelMuteDurationBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the list sits at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentChannelMuteDurationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 2 sizes the array: the root plus one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentChannelMuteDurationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Clearing the root's layout tag and then storing this binding on the root lets the
        // library find the binding from the view later.
        setRootTag(root);
        // With no variables, this only schedules a pass that runs the empty executeBindings.
        invalidateAll();
    }

    @NonNull
    public static FragmentChannelMuteDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component; the view is attached to root only when attachToRoot is true.
        return new FragmentChannelMuteDurationBinding(null, inflater.inflate(R.layout.fragment_channel_mute_duration, root, attachToRoot));
    }

    @NonNull
    public static FragmentChannelMuteDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller places the view itself.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
