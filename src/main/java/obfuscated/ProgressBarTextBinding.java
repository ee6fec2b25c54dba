/*
 * A data binding for a progress layout that puts an observable string into its text view. Setting
 * or changing the string sets bit 1 of dirtyFlags, and invalidateAll sets bit 2. executeBindings
 * clears the flags and copies the current string whenever either bit is set. Flag reads and writes
 * are synchronized on the binding, so a change made during a rebind is not lost.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ObservableField;
import app.selravo.R;

public final class ProgressBarTextBinding extends BindingBase2 {

    @Nullable public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The circular progress bar's id maps to slot 2 of the three-slot bindings array, and the
        // constructor casts that slot to the ImageView.
        VIEWS_WITH_IDS.put(R.id.progress_bar_circular, 2);
    }

    /**
     * Every bit starts set until invalidateAll in the constructor narrows the flags to 2.
     */
    public long dirtyFlags = -1L;

    public ProgressBarTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ProgressBarTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void setText(@Nullable ObservableField<String> Text) {
        // Registers the field as local field 0 so its later changes reach onFieldChange, then sets
        // bit 1 and requests a rebind.
        updateRegistration(0, Text);
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change made after this point
            // sets them again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> value = text;

        String value1 = null;
        // Mask 3 covers both bits, so the text is reapplied after invalidateAll (2) or after a
        // text change (1); a null field sets null text.
        if ((dirtyFlags & 3) != 0) {
            if (value != null) {
                value1 = value.get();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextAdapters.setText(this.textView, value1);
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeText(ObservableField<String> Text, int fieldId) {
        // Only field id 0 marks the text dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 75 is the only id accepted; any other id returns false and leaves the
        // binding unchanged.
        if (75 == variableId) {
            setText((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
