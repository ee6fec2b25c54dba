/*
 * Binds the edit-profile layout. The constructor maps its views into eight slots, hands them to
 * the superclass, registers the four included bindings as contained and then invalidates
 * everything. This binding has no expressions of its own: dirtyFlags only records changes, with
 * one bit per included binding set through onFieldChange and 0x10 set by invalidateAll.
 * executeBindings clears the flags and runs each child, and hasPendingBindings and
 * setLifecycleOwner also reach all four children.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class EditProfileBinding2 extends ActivityEditProfileBinding {
    public EditProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array from the two static tables below: slot 0 is the
        // root RelativeLayout, 1 a LinearLayout, 2 to 5 the included layouts, 6 the loader image
        // and 7 the next button. The private constructor casts by these fixed positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private EditProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        super(bindingComponent, root, (AppCompatButton) objects[7], (LayoutCreateHeaderEditProfileBinding) objects[2], (ImageView) objects[6], (RelativeLayout) objects[0], (BaseEditProfileBinding) objects[3], (RecyclerViewBinding) objects[4], (EditTextBinding) objects[5]);
        this.setContainedBinding(header);
        this.rootView.setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        this.setContainedBinding(personalInfo);
        this.setContainedBinding(handleListHolder);
        this.setContainedBinding(emailHolder);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The field initializer runs after the superclass constructor and sets every bit with -1; the
     * constructor body's invalidateAll then replaces it with 16.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"layout_create_header_edit_profile"}, new int[]{2}, new int[]{R.layout.layout_create_header_edit_profile});
        // Slot 1 holds three includes, placed in name order into slots 3, 4 and 5; slot 0 holds
        // only the header, which goes into slot 2.
        includes.setIncludes(1, new String[]{"personal_info_layout", "personal_link_layout", "personal_private_info_layout"}, new int[]{3, 4, 5}, new int[]{R.layout.personal_info_layout, R.layout.personal_link_layout, R.layout.personal_private_info_layout});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_loader, 6);
        viewIds.put(R.id.btn_next, 7);
    }

    // Field id 0 stands for a change of the whole included binding.
    private boolean onChangeHeaderLayout(final LayoutCreateHeaderEditProfileBinding binding, final int fieldId) {
        // Any other field id returns false, so the caller treats the change as not handled here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangePersonalInfoLayout(final BaseEditProfileBinding binding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangePersonalPrivateInfoLayout(final EditTextBinding binding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 2 (the EditTextBinding) sets 0x4 and local field 3 (the
            // RecyclerViewBinding) sets 0x8, so the bits follow the onFieldChange case order, not
            // the slot order.
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangePersonalLinkLayout(final RecyclerViewBinding binding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a new bit instead of being lost.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(personalInfo);
        ViewDataBinding.executeBindingsOn(handleListHolder);
        ViewDataBinding.executeBindingsOn(emailHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each child in turn, returning at the first pending
            // one; for example, dirtyFlags 0 with only emailHolder pending still gives true.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (personalInfo.hasPendingBindings()) {
            return true;
        }
        if (handleListHolder.hasPendingBindings()) {
            return true;
        }
        if (emailHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, one bit above the four child bits 0x1 to 0x8, and it overwrites any
            // flags already set rather than adding to them.
            dirtyFlags = 16L;
        }
        header.invalidateAll();
        personalInfo.invalidateAll();
        handleListHolder.invalidateAll();
        emailHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((LayoutCreateHeaderEditProfileBinding) object, fieldId);
            case 1:
                return onChangePersonalInfoLayout((BaseEditProfileBinding) object, fieldId);
            case 2:
                return onChangePersonalPrivateInfoLayout((EditTextBinding) object, fieldId);
            case 3:
                return onChangePersonalLinkLayout((RecyclerViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        personalInfo.setLifecycleOwner(lifecycleOwner);
        handleListHolder.setLifecycleOwner(lifecycleOwner);
        emailHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object obj) {
        // Any variable id and value are accepted without being stored, and true is returned every
        // time.
        return true;
    }
}
