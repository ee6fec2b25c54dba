/*
 * Data binding for a layout with a toolbar, name and description fields and a next button that
 * only wires views and binds no variables. The static ID_MAP gives each view id a slot from 1 to
 * 13, mapBindings fills a 14-entry array with slot 0 as the root ConstraintLayout, and the private
 * constructor hands the typed views to the superclass. The dirty flag starts at -1, invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings clears it to 0.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GroupEditBinding extends GroupEditLayoutBinding {

    @Nullable
    public static final SparseIntArray ID_MAP;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.tv_channel_name, 2);
        sparseIntArray.put(R.id.iv_profile_picture, 3);
        sparseIntArray.put(R.id.iv_edit_profile_picture, 4);
        sparseIntArray.put(R.id.til_group_name, 5);
        sparseIntArray.put(R.id.et_group_name, 6);
        sparseIntArray.put(R.id.tv_group_name_suggestion, 7);
        sparseIntArray.put(R.id.tv_group_name_char_count, 8);
        sparseIntArray.put(R.id.til_group_description, 9);
        sparseIntArray.put(R.id.et_group_description, 10);
        sparseIntArray.put(R.id.tv_group_description_suggestion, 11);
        sparseIntArray.put(R.id.tv_group_description_char_count, 12);
        sparseIntArray.put(R.id.button_next, 13);
    }

    public GroupEditBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 14 is the slot count, one more than the highest slot in ID_MAP so that slot 0 can
        // hold the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, ID_MAP));
    }

    private GroupEditBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass parameter order, not slot order, so changing ID_MAP
        // numbers means changing these indexes too; a view of another type throws
        // ClassCastException here.
        super(dataBindingComponent, view, (TextView) objArr[13], (TextInputEditText) objArr[10], (TextInputEditText) objArr[6], (ImageView) objArr[4], (AppCompatImageView) objArr[3], (TextInputLayout) objArr[9], (TextInputLayout) objArr[5], (Toolbar) objArr[1], (TextView) objArr[12], (TextView) objArr[11], (TextView) objArr[8], (TextView) objArr[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Records this binding as the root view's tag after the root layout's own tag was cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variableId, so no call is reported as unhandled.
        return true;
    }
}
