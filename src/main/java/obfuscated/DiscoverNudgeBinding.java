/*
 * Binds a nudge layout of three views (root ConstraintLayout, image and text) to an observable
 * NudgeType held in binding variable 29. Setting the variable or changing the observed field sets
 * dirty bit 1, and `invalidateAll` sets bit 2. `executeBindings` takes and clears the flags under
 * the lock, then updates all three views whenever either bit was set. The dirty flags are shared
 * between the callers that mark changes and the thread that binds, which is why every access is
 * synchronized.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class DiscoverNudgeBinding extends BaseDiscoverNudgeBinding {
    /**
     * Bit 1 means the state changed and bit 2 means a full rebind. The constructor's -1 marks
     * every bit dirty before the first bind.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public DiscoverNudgeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps three views by index. There is no id table, so index 0 is the root, 1 the image and
        // 2 the text, matching the casts below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private DiscoverNudgeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.nudgeImage.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        this.mboundView0.setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        this.mboundView2.setTag((Object) null);
        // The root tag must be set before `invalidateAll` schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending bit 1. Bit 2 alone still passes the
            // `j & 3` check, so nothing is lost.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only local field 0, which `setState` registers, is observed. Any other field id is
        // ignored.
        return onChangeState((ObservableField) obj, i2);
    }

    private boolean onChangeState(ObservableField<NudgeType> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 29 is the only one accepted. Any other id returns false so the caller knows
        // it was not handled.
        if (29 != i) {
            return false;
        }
        setState((ObservableField) obj);
        return true;
    }

    @Override
    public void setState(@Nullable ObservableField<NudgeType> observableValue) {
        // Registration slot 0 is what later arrives as `i == 0` in `onFieldChange`.
        updateRegistration(0, observableValue);
        this.mState = observableValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<NudgeType> observableValue = this.mState;
        NudgeType nudgeType = null;
        // Example: after only `setState` the flags are 1 and `1 & 3` is 1. After `invalidateAll`
        // they are 2 and `2 & 3` is 2. Both cases update the views, and 0 skips them.
        long j2 = j & 3;
        if (j2 != 0) {
            if (observableValue != null) {
                nudgeType = observableValue.get();
            }
            // A null field or a null value leaves `z` false, which hides the root, and passes a
            // null type to the image and text adapters.
            if (nudgeType != null) {
                z = nudgeType.isDiscoverFollowingOrSwipeNudge();
            }
        }
        if (j2 != 0) {
            TrailNudgeViewModel.setNudgeImage(this.nudgeImage, nudgeType, (Callback2) null);
            BindingAdapters.setVisible(this.mboundView0, z);
            TrailNudgeViewModel.setNudgeText(this.mboundView2, nudgeType);
        }
    }
}
