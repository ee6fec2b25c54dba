/*
 * Data binding for a profile toolbar layout with no bound variables. The static table maps layout
 * view ids to slots 1 to 19. The constructor has mapBindings fill a 20-slot array from the root
 * and passes the views to the base class by slot. One dirty flag tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class ProfileToolbarBinding extends BaseBinding3 {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1, which is nonzero, so the binding counts as pending before invalidateAll runs;
     * only zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers must match the bindings indexes cast in the private constructor;
        // renumbering one without the other hands the base class the wrong view or makes the cast
        // fail.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.rlToolbarLogo, 1);
        viewIdIndexes.put(R.id.spaceView, 2);
        viewIdIndexes.put(R.id.backImageView, 3);
        viewIdIndexes.put(R.id.userNameLayout, 4);
        viewIdIndexes.put(R.id.userHandleNameTextView, 5);
        viewIdIndexes.put(R.id.verified_creator_badge_toolbar, 6);
        viewIdIndexes.put(R.id.topStickyUserInfoLayout, 7);
        viewIdIndexes.put(R.id.stickyUserImageView, 8);
        viewIdIndexes.put(R.id.stickyUserHandleName, 9);
        viewIdIndexes.put(R.id.verified_creator_badge_sticky, 10);
        viewIdIndexes.put(R.id.stickyUserFollowersTV, 11);
        viewIdIndexes.put(R.id.toolsLayout, 12);
        viewIdIndexes.put(R.id.uploadIconLayout, 13);
        viewIdIndexes.put(R.id.uploadImageView, 14);
        viewIdIndexes.put(R.id.toolbar_icons_list, 15);
        viewIdIndexes.put(R.id.earn_cash, 16);
        viewIdIndexes.put(R.id.shareProfileLayout, 17);
        viewIdIndexes.put(R.id.shareProfileImageView, 18);
        viewIdIndexes.put(R.id.moreImageView, 19);
    }

    public ProfileToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 20 covers indexes 0 to 19; slot 0 is absent from the table and is cast
        // to RelativeLayout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexes));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexes.
    private ProfileToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[19], (LinearLayout) bindings[17],
                (View) bindings[2], (TextView) bindings[11], (TextView) bindings[9],
                (AppCompatImageView) bindings[8], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[7],
                (TextView) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[10],
                (ImageView) bindings[6]);
        // Clears rootLayout's tag before setRootTag stores this binding on the root view;
        // invalidateAll then schedules the first binding pass.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears all flags; with no variables, there are no view updates to apply.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and ignores the value.
        return true;
    }
}
