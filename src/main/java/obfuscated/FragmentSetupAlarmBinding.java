/*
 * Holds the six views of the alarm set-up sheet, gathered in one pass by
 * ViewDataBinding.mapBindings. The layout declares no variables, so the binding cycle only moves
 * dirtyFlags from pending (invalidateAll) to clean (executeBindings) and writes to no view.
 * Callers set texts and listeners on the public fields themselves.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneCustomTimePicker;

/**
 * Binding of fragment_setup_alarm (no variables), the set-up sheet HealthAlarmSetUpFragment shows: the user's name, the reminder text, the time picker, the set-up and update buttons and the loader.
 */
public class FragmentSetupAlarmBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * these slots run from 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_user_1, 1);
        viewIdMap.put(R.id.tv_ping_date, 2);
        viewIdMap.put(R.id.time_picker, 3);
        viewIdMap.put(R.id.btn_setup_now, 4);
        viewIdMap.put(R.id.btn_update_time, 5);
        viewIdMap.put(R.id.iv_watch_loader, 6);
    }

    @NonNull
    public final TextView tvUser1;
    @NonNull
    public final TextView tvPingDate;
    @NonNull
    public final HealthMilestoneCustomTimePicker timePicker;
    @NonNull
    public final Button btnSetupNow;
    @NonNull
    public final Button btnUpdateTime;
    @NonNull
    public final ImageView ivWatchLoader;

    /**
     * Starts nonzero, so hasPendingBindings is already true while the constructor runs; the
     * constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentSetupAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FragmentSetupAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvUser1 = (TextView) bindings[1];
        this.tvPingDate = (TextView) bindings[2];
        this.timePicker = (HealthMilestoneCustomTimePicker) bindings[3];
        this.btnSetupNow = (Button) bindings[4];
        this.btnUpdateTime = (Button) bindings[5];
        this.ivWatchLoader = (ImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, which DataBindingUtil reads to find the binding
        // for a view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSetupAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root itself only when asked; with a null parent
        // and attachToParent true it just returns an unattached view.
        View root = inflater.inflate(R.layout.fragment_setup_alarm, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentSetupAlarmBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // Returns true for any id and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }
}
