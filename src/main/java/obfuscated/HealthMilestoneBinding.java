/*
 * Generated binding for a health milestone screen that nests an included days layout and fills two
 * reward texts from string resources. The constructor maps nineteen view slots through the include
 * and id tables, registers the included binding and marks everything dirty. Pending state,
 * invalidation, lifecycle owner and execution are each passed on to the included binding. A change
 * reported by that binding sets a dirty bit here. mDirtyFlags uses value 2 for a full invalidation
 * and value 1 for an included-layout change.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneCustomTimePicker;
import app.selravo.R;

public final class HealthMilestoneBinding extends BaseHealthMilestoneBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        // Slot 1, the inner constraint layout, hosts the days include, whose binding lands in slot
        // 4.
        includedLayouts.setIncludes(1, new String[]{"layout_health_milestone_days"}, new int[]{4}, new int[]{R.layout.layout_health_milestone_days});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids fill slots 5 to 18. Slots 0 to 3 are the two constraint layouts and the two
        // texts tagged in the constructor.
        sparseIntArray.put(R.id.closeButton, 5);
        sparseIntArray.put(R.id.greetings_tv, 6);
        sparseIntArray.put(R.id.user_name_tv, 7);
        sparseIntArray.put(R.id.welcome_health_alarm_tv, 8);
        sparseIntArray.put(R.id.reminder_tv, 9);
        sparseIntArray.put(R.id.iv_drink_water, 10);
        sparseIntArray.put(R.id.tv_drink_water, 11);
        sparseIntArray.put(R.id.iv_breathe, 12);
        sparseIntArray.put(R.id.tv_deep_breathe, 13);
        sparseIntArray.put(R.id.guideline_start, 14);
        sparseIntArray.put(R.id.guideline_end, 15);
        sparseIntArray.put(R.id.time_picker, 16);
        sparseIntArray.put(R.id.btn_setup, 17);
        sparseIntArray.put(R.id.iv_loader, 18);
    }

    private HealthMilestoneBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[17], (ImageView) objArr[5], (TextView) objArr[6], (ImageView) objArr[18], (LayoutHealthMilestoneDaysBinding) objArr[4], (HealthMilestoneCustomTimePicker) objArr[16], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[7]);
        // -1 sets every bit until invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.milestoneDaysLayout);
        this.continueDaysText.setTag(null);
        this.setReminderText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        return this.milestoneDaysLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.milestoneDaysLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeLayoutHealthMilestoneDays((LayoutHealthMilestoneDaysBinding) obj, i2);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation (bit 2) rewrites the texts: continue_for_x_days_and_earn_y_more
        // with 7 and 100, and set_reminder_and_earn_x with 50. An included-layout change (bit 1)
        // alone skips them.
        if ((2 & j) != 0) {
            TextView textView = this.continueDaysText;
            Resources resources = textView.getResources();
            TextViewBindingAdapter.setText(textView, resources.getString(R.string.continue_for_x_days_and_earn_y_more, 7, 100));
            TextView textView2 = this.setReminderText;
            TextViewBindingAdapter.setText(textView2, textView2.getResources().getString(R.string.set_reminder_and_earn_x, 50));
        }
        // The included layout runs on every pass, whatever the dirty bits.
        ViewDataBinding.executeBindingsOn(this.milestoneDaysLayout);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.milestoneDaysLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private boolean onChangeLayoutHealthMilestoneDays(LayoutHealthMilestoneDaysBinding daysBinding, int i) {
        // Only field id 0 is acted on: it sets bit 1 and returns true to report the change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public HealthMilestoneBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 view slots, matching the IncludedLayouts size.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }
}
