/*
 * Data-binding class for one layout that keeps a text view's visibility in step with an observable
 * integer from the view model. Setting the view model, invalidating, or a change notice from the
 * observed field each sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under a lock. If any bit is set, it reads the field, re-registers it as
 * observed slot 0, and applies its value to titleText. Views are located once at construction
 * through a static id-to-index table.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.onboarding.R;
import app.selravo.onboarding.language.LanguageSelectionViewModel;

public final class LanguageSelectionBindingImpl extends OnboardingLanguageBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slots 0 and 1 aren't
     * listed here; the constructor reads them as the root layout and the text view.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Bit set of pending work: 1 means the observed field changed, 2 means a new view model was
     * set, 4 means a full invalidate. It starts at -1 (all bits), and the constructor's
     * invalidateAll resets it to 4.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        sparseIntArray.put(R.id.ivSelravoLogo, 2);
        sparseIntArray.put(R.id.tvSubHeaderNew, 3);
        sparseIntArray.put(R.id.tvAmount, 4);
        sparseIntArray.put(R.id.dotFirst, 5);
        sparseIntArray.put(R.id.dotSecond, 6);
        sparseIntArray.put(R.id.dotThird, 7);
        sparseIntArray.put(R.id.dotFourth, 8);
        sparseIntArray.put(R.id.dotGroup, 9);
        sparseIntArray.put(R.id.barrier, 10);
        sparseIntArray.put(R.id.tvHeader, 11);
        sparseIntArray.put(R.id.icon, 12);
        sparseIntArray.put(R.id.tvSubHeader, 13);
        sparseIntArray.put(R.id.staticLanguageRv, 14);
    }

    public LanguageSelectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 15 is the slot count, one more than the highest index (14) used in VIEW_ID_INDEX.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_INDEX));
    }

    // Views are mapped once and handed to the base binding from the resulting array.
    private LanguageSelectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Each argument pulls a view from its mapped slot; for example, slot 14 is the
        // RecyclerView registered under staticLanguageRv. Slots 2, 3, 10, 12 and 13 are mapped but
        // not passed on.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (View) bindings[5], (View) bindings[8], (Group) bindings[9], (View) bindings[6], (View) bindings[7], (TextView) bindings[1], (RecyclerView) bindings[14], (TextView) bindings[4], (TextView) bindings[11]);
        // Clears the tags on the two tagged views once their slots are filled.
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty so the first executeBindings applies the initial visibility.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        ObservableField<Integer> observableValue = null;
        long flags;
        // Takes and resets the pending bits under the same lock the setters use, so a change
        // arriving mid-bind is kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageSelectionViewModel languageSelectionViewModel = this.viewModel;
        int visibility = View.VISIBLE;
        // 7 covers all three bits, so a field change, a new view model or an invalidate each
        // re-reads the visibility.
        if ((flags & 7) != 0) {
            if (languageSelectionViewModel != null) {
                observableValue = languageSelectionViewModel.getVisibility();
            }
            // Observing the field under local id 0 routes its later change notices to
            // onFieldChange. Passing null when there's no view model stops watching the previous
            // field.
            updateRegistration(0, observableValue);
            // safeUnbox turns a missing field or a null value into 0, which is View.VISIBLE, so
            // the text view shows by default.
            visibility = ViewDataBinding.safeUnbox(observableValue != null ? observableValue.get() : null);
        }
        if ((flags & 7) != 0) {
            this.titleText.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits; any nonzero subset of 7 leads to the same full
            // rebind.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the field registered in executeBindings, is handled, and only for
        // fieldId 0; returning true reports the binding as changed.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> observableValue = (ObservableField<?>) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 98 is accepted; any other id returns false.
        if (98 != variableId) {
            return false;
        }
        setViewModel((LanguageSelectionViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable LanguageSelectionViewModel languageSelectionViewModel) {
        this.viewModel = languageSelectionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies listeners of the variable change and schedules executeBindings, which then sees
        // bit 2.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
}
