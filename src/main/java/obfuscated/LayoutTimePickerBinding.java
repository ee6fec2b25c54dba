/*
 * Holds the views of the custom time picker layout: two RecyclerView wheels for hours and minutes,
 * the AM and PM labels, and the view across the centre row. The layout has no variables. Binding
 * only tracks a dirty flag that invalidateAll raises and executeBindings clears, and callers reach
 * the views through the public fields.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

/**
 * Binding of layout_health_milestone_custom_time_picker (no variables), the wheels of HealthMilestoneCustomTimePicker: hours, minutes, AM/PM and the band over the selected row.
 */
public class LayoutTimePickerBinding extends ViewDataBinding {
    /**
     * Maps each view id to a slot index for mapBindings. Slot 0 is the root and slots 1 to 5 are
     * the views declared below.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rv_hours, 1);
        viewIdMap.put(R.id.rv_minutes, 2);
        viewIdMap.put(R.id.am_tv, 3);
        viewIdMap.put(R.id.pm_tv, 4);
        viewIdMap.put(R.id.center_gradient_view, 5);
    }

    @NonNull
    public final RecyclerView rvHours;
    @NonNull
    public final RecyclerView rvMinutes;
    @NonNull
    public final TextView amTv;
    @NonNull
    public final TextView pmTv;
    @NonNull
    public final View centerGradientView;

    public long dirtyFlags = -1L;

    public LayoutTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LayoutTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the slot given to that id in the static block. Changing one without
        // the other would cast the wrong view.
        this.rvHours = (RecyclerView) bindings[1];
        this.rvMinutes = (RecyclerView) bindings[2];
        this.amTv = (TextView) bindings[3];
        this.pmTv = (TextView) bindings[4];
        this.centerGradientView = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for it, while false keeps the
        // view detached. The view is added by hand only when attachToParent is set and a parent
        // exists.
        View root = inflater.inflate(R.layout.layout_health_milestone_custom_time_picker, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LayoutTimePickerBinding(null, root);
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
        // Answers true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views here; clearing the flag is all a rebind does.
            dirtyFlags = 0;
        }
    }
}
