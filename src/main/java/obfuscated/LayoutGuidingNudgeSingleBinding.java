/*
 * Shows or hides the guide's root from one observed value, the page's nudge state. setNudgeState
 * registers the field in observer slot 0, so a later change arrives through onFieldChange. Either
 * path sets bit 0x1 and requests a rebind. executeBindings then reads the current type and makes
 * the root visible only for a right-pointing nudge.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_guiding_nudge_single (the like, comment and share guides of a trail page): the
 * guide shows while the page's nudge state is one of those right-pointing nudges.
 */
public final class LayoutGuidingNudgeSingleBinding extends ViewDataBinding {
    @Nullable
    public ObservableField<NudgeType> nudgeState;
    /** 0x1 the nudge state changed, 0x2 full rebind. */
    private long dirtyFlags = -1L;

    public LayoutGuidingNudgeSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field slot, used by setNudgeState.
        super(bindingComponent, root, 1);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setNudgeState(@Nullable ObservableField<NudgeType> nudgeState) {
        // Registering first makes the previous field stop notifying this binding; passing null
        // just drops the registration.
        updateRegistration(0, nudgeState);
        this.nudgeState = nudgeState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set; any other id
        // is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if (flags != 0) {
            // A null field or a null value hides the guide, as does any type that is not
            // right-pointing.
            NudgeType type = nudgeState != null ? nudgeState.get() : null;
            BindingAdapters.setVisible(getRoot(), type != null && type.isRightPointingNudge());
        }
    }
}
