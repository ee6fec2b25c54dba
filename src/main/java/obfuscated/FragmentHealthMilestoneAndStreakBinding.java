/*
 * Fills the HealthTasksBinding base with sixteen views of the streak page, found by id, and keeps
 * one dirty flag for rebind state. setViewModel only stores the model in the base's viewModel
 * field. invalidateAll raises the flag and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it. No view is written from the model here.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel;
import app.lanravo.ui.widgets.squareProgress.SquareProgressBar;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of fragment_health_milestone_and_streak, the streak page HealthMilestoneAndStreakFragment shows; viewModel is the page's HealthTasksViewModel. DataBinderMapperImpl builds it from the layout tag.
 */
public final class FragmentHealthMilestoneAndStreakBinding extends HealthTasksBinding {
    /**
     * Ids take slots 1 to 16 in the order the base constructor lists its views, from the back
     * button down to the empty-state text.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.back_button, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.square_progress, 3);
        viewIdMap.put(R.id.tv_days, 4);
        viewIdMap.put(R.id.tv_count, 5);
        viewIdMap.put(R.id.iv_check, 6);
        viewIdMap.put(R.id.lottie_animation, 7);
        viewIdMap.put(R.id.tv_label, 8);
        viewIdMap.put(R.id.iv_badge, 9);
        viewIdMap.put(R.id.tv_description, 10);
        viewIdMap.put(R.id.tv_status, 11);
        viewIdMap.put(R.id.lottie_completion, 12);
        viewIdMap.put(R.id.iv_arrow, 13);
        viewIdMap.put(R.id.tv_footer, 14);
        viewIdMap.put(R.id.rv_tasks, 15);
        viewIdMap.put(R.id.tv_empty, 16);
    }

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; a nonzero value means a
     * pass is due.
     */
    public long dirtyFlags = -1L;

    public FragmentHealthMilestoneAndStreakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private FragmentHealthMilestoneAndStreakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two LottieAnimationViews and a SquareProgressBar are among the casts; a different widget
        // type at any of these ids makes its cast fail.
        super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[2], (SquareProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (LottieAnimationView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (LottieAnimationView) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (RecyclerView) bindings[15], (TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HealthTasksViewModel healthTasksViewModel) {
        // Stores the model without raising the dirty flag or requesting a rebind.
        this.viewModel = healthTasksViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks all state dirty at once.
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
        // Returns true for any id without storing the value; the model is set only through
        // setViewModel.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so after the first pass hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
