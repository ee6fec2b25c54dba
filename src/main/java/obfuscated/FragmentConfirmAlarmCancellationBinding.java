/*
 * Feeds the six tagged views of the alarm-cancellation sheet into the TextViewsBinding base and
 * keeps a single dirty flag that tracks whether a rebind is still due. invalidateAll raises the
 * flag and schedules a pass, executeBindings clears it, and hasPendingBindings reports it; nothing
 * else is bound.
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

import app.lanravo.R;

/**
 * Binding of fragment_confirm_alarm_cancellation (no variables), the sheet ConfirmAlarmCancellationFragment shows: the question (label), caption (yes: cancel), value (no: keep) and unit (pause). DataBinderMapperImpl builds it from the layout tag.
 */
public final class FragmentConfirmAlarmCancellationBinding extends TextViewsBinding {
    /**
     * Six ids map to slots 1 to 6; the divider at 5 is passed as a plain View and the rest as
     * TextViews.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_label, 1);
        viewIdMap.put(R.id.tv_subtitle, 2);
        viewIdMap.put(R.id.tv_no, 3);
        viewIdMap.put(R.id.tv_pause, 4);
        viewIdMap.put(R.id.divider, 5);
        viewIdMap.put(R.id.tv_yes, 6);
    }

    /**
     * Starts at -1 and is then set to 1 by invalidateAll in the constructor; any nonzero value
     * means a pass is pending.
     */
    public long dirtyFlags = -1L;

    public FragmentConfirmAlarmCancellationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FragmentConfirmAlarmCancellationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags goes through this lock.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because the views keep whatever the fragment set. After the first
        // pass, hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
