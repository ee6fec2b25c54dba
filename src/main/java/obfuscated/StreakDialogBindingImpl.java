/*
 * Data binding for a streak dialog layout that holds four ViewStub slots and a close image. The
 * constructor maps the inflated views into a six-slot array, wraps each stub in a ViewStubProxy
 * and links each proxy back to this binding. dirtyFlags records pending work under a lock.
 * invalidateAll marks everything dirty and asks for a rebind. executeBindings clears the flags,
 * then runs the bindings of whichever stubs have been inflated. The two variables can be set by
 * id.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.lanravo.revamp.trellcash.UserStreakInfo;
import app.selravo.R;

public final class StreakDialogBindingImpl extends StreakDialogBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public StreakDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root in slot 0 plus the five ids in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private StreakDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // The slot indexes come from viewIdMap. Start is in slot 1, complete in 2, broken in 3,
        // progress in 4 and the close image in 5.
        super(dataBindingComponent, root, new ViewStubProxy((ViewStub) bindings[3]), (ImageView) bindings[5], new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[4]), new ViewStubProxy((ViewStub) bindings[1]));
        // All bits are set so the binding counts as pending until invalidateAll, called below,
        // resets the flags.
        this.dirtyFlags = -1;
        // Linking each proxy to this binding ties any binding it later inflates to this parent.
        this.brokenStreakVs.setContainingBinding(this);
        this.completeStreakVs.setContainingBinding(this);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressStreakVs.setContainingBinding(this);
        this.startStreakVs.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before binding starts. An invalidateAll that arrives during
            // the work therefore leaves the binding pending, rather than being wiped out
            // afterwards.
            this.dirtyFlags = 0;
        }
        // getBinding gives null until the stub is inflated, so only inflated stubs are bound.
        ViewDataBinding brokenBinding = this.brokenStreakVs.getBinding();
        if (brokenBinding != null) {
            ViewDataBinding.executeBindingsOn(brokenBinding);
        }
        ViewDataBinding completeBinding = this.completeStreakVs.getBinding();
        if (completeBinding != null) {
            ViewDataBinding.executeBindingsOn(completeBinding);
        }
        ViewDataBinding progressBinding = this.progressStreakVs.getBinding();
        if (progressBinding != null) {
            ViewDataBinding.executeBindingsOn(progressBinding);
        }
        ViewDataBinding startBinding = this.startStreakVs.getBinding();
        if (startBinding != null) {
            ViewDataBinding.executeBindingsOn(startBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag bit marks the whole layout for rebinding. requestRebind then schedules
            // executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 98 routes to setViewModel and id 1 to setStreakInfo. Any other id returns false,
        // telling the caller this binding has no such variable.
        if (98 == variableId) {
            setViewModel((StreakViewModel) variable);
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            setStreakInfo((UserStreakInfo) variable);
            return true;
        }
    }

    @Override
    public final void setStreakInfo(@Nullable UserStreakInfo userStreakInfo) {
    }

    @Override
    public final void setViewModel(@Nullable StreakViewModel streakViewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    static {
        viewIdMap.put(R.id.startStreakVs, 1);
        viewIdMap.put(R.id.completeStreakVs, 2);
        viewIdMap.put(R.id.brokenStreakVs, 3);
        viewIdMap.put(R.id.progressStreakVs, 4);
        viewIdMap.put(R.id.closeStreakDialog, 5);
    }
}
