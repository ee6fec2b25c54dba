/*
 * Builds the snooze screen's binding from an inflated view tree without calling findViewById:
 * mapBindings walks the tree once and puts each view whose id is in viewIdMap into that id's slot
 * of an array, and the private constructor reads the three views from their slots. The layout has
 * no variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear dirtyFlags, and a rebind changes no view.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of fragment_health_alarm_snooze (no variables): the countdown text, the continue button and the background that HealthAlarmSnoozeFragment sets. DataBinderMapperImpl builds it from the layout tag.
 */
public class FragmentHealthAlarmSnoozeBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so slots
     * start at 1 and the size passed to mapBindings, 4, is the largest slot plus one.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_snooze_time, 1);
        viewIdMap.put(R.id.btn_continue, 2);
        viewIdMap.put(R.id.snooze_background, 3);
    }

    @NonNull
    public final TextView time;
    @NonNull
    public final Button continueBtn;
    @NonNull
    public final View background;

    /**
     * Nonzero means a rebind is pending; -1 marks every bit dirty until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentHealthAlarmSnoozeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must match viewIdMap; adding an id there means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentHealthAlarmSnoozeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.time = (TextView) bindings[1];
        this.continueBtn = (Button) bindings[2];
        this.background = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        // The root sits in slot 0 and had its layout tag cleared on the line above; setRootTag now
        // stores this binding on it, so DataBindingUtil can find the binding from the view.
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first executeBindings, which clears it back to 0.
        invalidateAll();
    }

    @NonNull
    public static FragmentHealthAlarmSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_health_alarm_snooze, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentHealthAlarmSnoozeBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind posts the rebind instead of running it at once, so several invalidations
        // before the next frame lead to a single executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the superclass got 0), so no field change calls
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll writes under keeps hasPendingBindings
        // from reading a half-finished update made on another thread.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
