/*
 * Lets the ringing-alarm screen reach its six views through fields filled from a single tree walk:
 * mapBindings puts each view listed in viewIdMap at its slot, slot 0 being the root, and the
 * private constructor casts the slots to their view types. The public constructor and inflate both
 * lead there, with inflate supplying a freshly inflated root and a null component. dirtyFlags is
 * the only rebind state: invalidateAll sets it, executeBindings clears it, and no view is written
 * during a rebind.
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
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel;

/**
 * Binding of fragment_health_alarm_view2, the ringing-alarm screen HealthAlarmViewFragment shows: the alarm time (hour, meridian), its text, the ok button, the support link and the background; viewModel is the screen's HealthTasksViewModel.
 */
public class FragmentHealthAlarmView2Binding extends ViewDataBinding {
    /**
     * Slots 1 to 6 match the constructor's reads; an id missing from the inflated layout leaves
     * its slot null, and the matching field then holds null.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_alarm_hour, 1);
        viewIdMap.put(R.id.tv_alarm_meridian, 2);
        viewIdMap.put(R.id.tv_scheduled_time, 3);
        viewIdMap.put(R.id.btn_ok, 4);
        viewIdMap.put(R.id.tv_hcr_support, 5);
        viewIdMap.put(R.id.alarm_view_background, 6);
    }

    @NonNull
    public final TextView hour;
    @NonNull
    public final TextView meridianTxt;
    @NonNull
    public final TextView scheduledTime;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final TextView hcrSupportTxt;
    @NonNull
    public final View background;

    /**
     * A plain public field, not a bound variable: writing it triggers no rebind, and
     * executeBindings reads nothing from it.
     */
    @Nullable
    public HealthTasksViewModel viewModel;

    public long dirtyFlags = -1L;

    public FragmentHealthAlarmView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the highest slot in viewIdMap plus one; the array must be at least that
        // large to hold the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FragmentHealthAlarmView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.hour = (TextView) bindings[1];
        this.meridianTxt = (TextView) bindings[2];
        this.scheduledTime = (TextView) bindings[3];
        // The cast assumes btn_ok is a Button in the layout; any other view type there throws
        // ClassCastException when the binding is built.
        this.okBtn = (Button) bindings[4];
        this.hcrSupportTxt = (TextView) bindings[5];
        this.background = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // dirtyFlags goes from -1 to 1 here and back to 0 at the first executeBindings, after
        // which hasPendingBindings reports false.
        invalidateAll();
    }

    @NonNull
    public static FragmentHealthAlarmView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_health_alarm_view2, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Both ways of building the binding share the one mapBindings walk in the public
        // constructor.
        return new FragmentHealthAlarmView2Binding(null, root);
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
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
