/*
 * Exposes the four id-bearing views of one row layout as typed fields, filled once from the array
 * that mapBindings builds from viewIdMap. The binding holds no variables and observes no fields,
 * so its only state is dirtyFlags. The constructor marks the binding dirty and requests a rebind,
 * and executeBindings just clears the flag.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of one language row of the audience picker (choose_audience_item): the language's first
 * character, native name and subtitle, and the row's radio button.
 */
public final class ChooseAudienceItemBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot in the bindings array, which the constructor then casts
     * by slot number.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final TextView firstCharacterText;
    @NonNull
    public final TextView nativeNameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RadioButton selectionButton;
    public long dirtyFlags;

    static {
        // Slot 0 is the root; the views with ids take slots 1 to 4.
        viewIdMap.put(R.id.languageIconName, 1);
        viewIdMap.put(R.id.languageName, 2);
        viewIdMap.put(R.id.languageSubTitle, 3);
        viewIdMap.put(R.id.radioButton, 4);
    }

    public ChooseAudienceItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array size 5 is the root slot plus the four mapped views; the layout has no included
        // layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ChooseAudienceItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observable fields here, which is why onFieldChange reports no change for any field.
        super(dataBindingComponent, view, 0);
        this.firstCharacterText = (TextView) bindings[1];
        this.nativeNameText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        this.selectionButton = (RadioButton) bindings[4];
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // This sets dirtyFlags to 1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views, so binding only clears the
            // pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
