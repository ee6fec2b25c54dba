/*
 * Holds the container frame of the health milestone base layout, found through a two-slot
 * mapBindings pass. With no variables, its dirty flag only tracks whether a pass is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of activity_health_milestone_base (no variables): the frame that HealthAlarmNavigator
 * fills with the health-alarm screens. DataBinderMapperImpl builds it from the layout's tag with
 * (component, view); inflate builds it the same way from the inflated layout.
 */
public class ActivityHealthMilestoneBaseBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the tagged root frame, and the container takes slot 1.
        viewIdMap.put(R.id.fl_container, 1);
    }

    @NonNull
    public final FrameLayout flContainer;

    /**
     * The constructor's call to invalidateAll overwrites this with 1, so any nonzero value only
     * means a pass is due.
     */
    public long dirtyFlags = -1L;

    public ActivityHealthMilestoneBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ActivityHealthMilestoneBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flContainer = (FrameLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityHealthMilestoneBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the constructor then maps the views from the inflated
        // root.
        return new ActivityHealthMilestoneBaseBinding(null, inflater.inflate(R.layout.activity_health_milestone_base, null, false));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and the value passed in is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and no view is written.
            dirtyFlags = 0;
        }
    }
}
