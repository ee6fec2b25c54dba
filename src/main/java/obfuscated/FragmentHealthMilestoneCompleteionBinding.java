/*
 * Binds the completion page's fourteen views by id and exposes them through HealthTasksBinding2;
 * no view is written from data. The public constructor maps the root into a 15-slot array (slot 0
 * the root, 1 to 14 from viewIdMap) and hands the typed views to the base in that order. The dirty
 * flag only records whether a rebind is pending: invalidateAll sets it and requests one, and
 * executeBindings clears it. Neither the view model nor setVariable ever changes it.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel;

/**
 * Binding of fragment_health_milestone_completeion, the completion page HealthMilestoneCompletionFragment shows (the two answers, submit and close); viewModel is the page's HealthTasksViewModel.
 */
public final class FragmentHealthMilestoneCompleteionBinding extends HealthTasksBinding2 {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is the slot index that mapBindings fills for that id. The casts in the
        // private constructor read the same indices, so changing one side without the other casts
        // the wrong view.
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.btn_submit, 3);
        viewIdMap.put(R.id.card_view, 4);
        viewIdMap.put(R.id.tv_subtitle, 5);
        viewIdMap.put(R.id.tv_description, 6);
        viewIdMap.put(R.id.iv_icon, 7);
        viewIdMap.put(R.id.rb_first_option, 8);
        viewIdMap.put(R.id.tv_progress, 9);
        viewIdMap.put(R.id.tv_count, 10);
        viewIdMap.put(R.id.fl_container_layout, 11);
        viewIdMap.put(R.id.rv_tasks, 12);
        viewIdMap.put(R.id.rb_second_option, 13);
        viewIdMap.put(R.id.ll_buttons, 14);
    }

    public long dirtyFlags = -1L;

    public FragmentHealthMilestoneCompleteionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private FragmentHealthMilestoneCompleteionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[2], (Button) bindings[3], (CardView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (RadioButton) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[11], (RecyclerView) bindings[12], (RadioButton) bindings[13], (LinearLayout) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HealthTasksViewModel healthTasksViewModel) {
        // Stores the model only: it neither sets a dirty bit nor requests a rebind, and
        // executeBindings reads nothing from it.
        this.viewModel = healthTasksViewModel;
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
        // Returns true for every id and value without storing anything, so the view model is set
        // only through setViewModel.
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
