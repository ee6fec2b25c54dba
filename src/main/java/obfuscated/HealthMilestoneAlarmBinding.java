/*
 * Data binding for the alarm layout with a header, time labels and a custom switch. It maps the
 * layout's views into slots, hands them to the superclass and tracks rebinds with a flag word. It
 * has no variables or observed fields, so executeBindings only clears the flags.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.healthMilestone.customview.alarmswitch.HealthMilestoneCustomSwitch;
import app.selravo.R;

public final class HealthMilestoneAlarmBinding extends HealthAlarmCancelledBinding {

    @Nullable
    public static final SparseIntArray BINDING_IDS;

    static {
        // Maps view ids to slot indices in the array from mapBindings; slot 0 is the root view,
        // which needs no id entry.
        BINDING_IDS = new SparseIntArray();
        BINDING_IDS.put(R.id.header, 1);
        BINDING_IDS.put(R.id.alarm_time_header_tv, 2);
        BINDING_IDS.put(R.id.switcher, 3);
        BINDING_IDS.put(R.id.alarm_time_tv, 4);
        BINDING_IDS.put(R.id.alarm_time_meridiem_tv, 5);
    }

    public HealthMilestoneAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private HealthMilestoneAlarmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, not in slot order.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
                (View) bindings[1], (HealthMilestoneCustomSwitch) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag registers this binding on the view, and
        // invalidateAll then schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Starts at -1 from the initializer, which runs before the constructor body, so invalidateAll
     * there leaves it at 1 until executeBindings clears it. Every read and write holds the
     * instance lock.
     */
    public long pendingFlags = -1L;

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Array length 6 covers the root plus the five mapped ids.
        return ViewDataBinding.mapBindings(bindingComponent, root, 6, null, BINDING_IDS);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flags; no view values are written.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
