/*
 * Data-binding class for the edit-profile layout with no bound variables. A static table assigns
 * 28 layout ids to slots 1 to 28, with the root at slot 0. The constructor resolves all 29 views
 * and hands the base class those it expects, in its parameter order. Dirty tracking uses a single
 * bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and there are no
 * expressions to apply.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditProfileBinding extends BaseEditProfileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.editProfileLayout, 1);
        sViewsWithIds.put(R.id.editProfileUserImageView, 2);
        sViewsWithIds.put(R.id.tv_change_profile_pic, 3);
        sViewsWithIds.put(R.id.user_layout, 4);
        sViewsWithIds.put(R.id.fullNameEditText, 5);
        sViewsWithIds.put(R.id.nameTimer, 6);
        sViewsWithIds.put(R.id.handleLayout, 7);
        sViewsWithIds.put(R.id.handleNameEditText, 8);
        sViewsWithIds.put(R.id.handleCounter, 9);
        sViewsWithIds.put(R.id.aboutLayout, 10);
        sViewsWithIds.put(R.id.aboutEditText, 11);
        sViewsWithIds.put(R.id.aboutCounter, 12);
        sViewsWithIds.put(R.id.maleImageView, 13);
        sViewsWithIds.put(R.id.tvMale, 14);
        sViewsWithIds.put(R.id.femaleImageView, 15);
        sViewsWithIds.put(R.id.tvFemale, 16);
        sViewsWithIds.put(R.id.under18CardView, 17);
        sViewsWithIds.put(R.id.ivBelow18, 18);
        sViewsWithIds.put(R.id.under18TextView, 19);
        sViewsWithIds.put(R.id.twentyFourCardView, 20);
        sViewsWithIds.put(R.id.iv18_24, 21);
        sViewsWithIds.put(R.id.twentyFourTextView, 22);
        sViewsWithIds.put(R.id.thirtyCardView, 23);
        sViewsWithIds.put(R.id.iv24_35, 24);
        sViewsWithIds.put(R.id.thirtyTextView, 25);
        sViewsWithIds.put(R.id.thirtyPlusCardView, 26);
        sViewsWithIds.put(R.id.ivAbove35, 27);
        sViewsWithIds.put(R.id.thirtyPlusTextView, 28);
    }

    public EditProfileBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 29 is the root slot 0 plus the 28 mapped ids. It must exceed the highest slot number, or
        // mapBindings has no room for that view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, null, sViewsWithIds));
    }

    private EditProfileBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        // Arguments follow the base constructor's order, not slot order; the first is aboutCounter
        // from slot 12. Slots 1, 19, 22, 25 and 28 are resolved but not passed on. A cast fails
        // with ClassCastException if the layout's view type differs.
        super(dataBindingComponent, view, (TextView) mapBindings[12], (TextInputEditText) mapBindings[11],
                (TextInputLayout) mapBindings[10], (ImageView) mapBindings[2], (ImageView) mapBindings[15],
                (TextInputEditText) mapBindings[5], (TextView) mapBindings[9], (TextInputLayout) mapBindings[7],
                (TextInputEditText) mapBindings[8], (ImageView) mapBindings[21], (ImageView) mapBindings[24],
                (ImageView) mapBindings[27], (ImageView) mapBindings[18], (ImageView) mapBindings[13],
                (TextView) mapBindings[6], (ConstraintLayout) mapBindings[23], (ConstraintLayout) mapBindings[26],
                (TextView) mapBindings[3], (TextView) mapBindings[16], (TextView) mapBindings[14],
                (ConstraintLayout) mapBindings[20], (ConstraintLayout) mapBindings[17], (TextInputLayout) mapBindings[4]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // After the root's layout tag is cleared, setRootTag stores this binding on the root view,
        // and invalidateAll schedules the first binding pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no variables or expressions are bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from each invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the flag is set, so the scheduled pass finds the binding dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }
}
