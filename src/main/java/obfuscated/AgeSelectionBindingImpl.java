package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the onboarding age step (fragment_age_selection). It has no variables: it only captures the
 * views AgeSelectionFragment drives (the four age buttons, the rewards icon, title, subtitle and group), so
 * executeBindings just clears the flags.
 */
public final class AgeSelectionBindingImpl extends BaseContentBinding {
    public long dirtyFlags;

    public AgeSelectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, null));
    }

    private AgeSelectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Bindings order: 0 root, 1 content guideline, 2 content background, 3 group, 4 and 5 the icon guidelines
        // (top, bottom), 6 to 10 the start, end, top, bottom and center icons, 11 title, 12 subtitle.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (View) bindings[1], (View) bindings[2],
                (Group) bindings[3], (View) bindings[4], (View) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12]);
        this.dirtyFlags = -1;
        for (Object binding : bindings) {
            if (binding != null) {
                ((View) binding).setTag(null);
            }
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
