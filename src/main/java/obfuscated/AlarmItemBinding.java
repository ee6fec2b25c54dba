/*
 * Binds the alarm item layout to typed view fields. The public constructor maps the root view's
 * children into an eight-slot array using the ids registered below, and the private constructor
 * passes the typed views to the superclass. The binding has no variables. Its only state is a
 * dirty flag, which invalidateAll sets and executeBindings clears without updating any views.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.healthMilestone.customview.alarmswitch.HealthMilestoneCustomSwitch;
import app.selravo.R;

public final class AlarmItemBinding extends app.lanravo.databinding.FragmentHealthAlarmViewBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 holds the root
     * ConstraintLayout, so the ids take slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings. After that only 0 and 1 are ever assigned.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.alarm_time_header_tv, 2);
        sViewsWithIds.put(R.id.switcher, 3);
        sViewsWithIds.put(R.id.alarm_time_tv, 4);
        sViewsWithIds.put(R.id.alarm_time_meridiem_tv, 5);
        sViewsWithIds.put(R.id.every_day_tv, 6);
        sViewsWithIds.put(R.id.editAlarmButton, 7);
    }

    public AlarmItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the array size: the root at index 0 plus the seven registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, AlarmItemBinding.sViewsWithIds));
    }

    private AlarmItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The indices must match the sViewsWithIds table. For example, index 7 is editAlarmButton,
        // cast to ImageView. Changing one side without the other casts the wrong view.
        super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (ImageView)bindings[7], (View)bindings[1], (HealthMilestoneCustomSwitch)bindings[3]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which here only clears the flag again.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
