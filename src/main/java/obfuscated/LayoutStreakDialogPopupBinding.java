/*
 * Binds the streak dialog's layout. It finds the four popup view stubs and the close button by id,
 * wraps each stub in a ViewStubProxy owned by this binding, and holds the streak info and view
 * model that callers set. Setting either value raises the single dirty bit and schedules a rebind.
 * executeBindings only clears that bit, so no view is written from these values here.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.ViewStub;
import android.widget.ImageView;
import androidx.databinding.ViewStubProxy;
import app.lanravo.revamp.trellcash.UserStreakInfo;

import app.selravo.R;

/**
 * Binding of layout_streak_dialog_popup (StreakDialogBinding): the four popup stubs (start, complete, broken, progress) and the close button.
 */
public final class LayoutStreakDialogPopupBinding extends StreakDialogBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.startStreakVs, 1);
        viewIds.put(R.id.completeStreakVs, 2);
        viewIds.put(R.id.brokenStreakVs, 3);
        viewIds.put(R.id.progressStreakVs, 4);
        viewIds.put(R.id.closeStreakDialog, 5);
    }

    public LayoutStreakDialogPopupBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root at 0 and the five ids above at 1 to 5. The null argument means no
        // included layouts are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private LayoutStreakDialogPopupBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slots feed the parent constructor in its parameter order: 3 is the broken stub, 5
        // the close ImageView, 2 complete, 4 progress and 1 start.
        super(component, view, new ViewStubProxy((ViewStub) bindings[3]), (ImageView) bindings[5], new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[4]), new ViewStubProxy((ViewStub) bindings[1]));
        // Registering this binding as the container lets each stub's inflated layout be bound as a
        // child of this one.
        this.brokenStreakVs.setContainingBinding(this);
        this.completeStreakVs.setContainingBinding(this);
        this.progressStreakVs.setContainingBinding(this);
        this.startStreakVs.setContainingBinding(this);
        // Stays non-zero until the first executeBindings; invalidateAll just below narrows it to
        // bit 1.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setStreakInfo(@Nullable UserStreakInfo value) {
        this.mStreakInfo = value;
        synchronized (this) {
            // Bit 1 is the only flag and both setters share it, so any change leads to the same
            // full rebind.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StreakViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so the streak info and view model can be set only through the
        // typed setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
