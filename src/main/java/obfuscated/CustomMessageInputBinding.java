/*
 * Data binding for the chat message input layout. A root ConstraintLayout includes
 * layout_attachment_selection and holds the message_input_view. Constructing it maps the views
 * into a three-slot array, registers the included attachment binding, and marks everything dirty.
 * From then on, executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each pass
 * through to the included binding as well as acting on this one.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.scene.chat.messagelist.input.CustomMessageInput;
import app.selravo.R;

public final class CustomMessageInputBinding extends ChatInputBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The slots are: root at 0, the included attachment layout at 1 (declared as an include of
        // root slot 0), and message_input_view at 2, giving a total of 3.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_attachment_selection"}, new int[]{1}, new int[]{R.layout.layout_attachment_selection});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.message_input_view, 2);
    }

    public CustomMessageInputBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }

    private CustomMessageInputBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, (LayoutAttachmentSelectionBinding) objs[1], (CustomMessageInput) objs[2]);
        // dirtyFlags is set to -1 here, but invalidateAll at the end of the constructor replaces
        // it with 2.
        this.dirtyFlags = -1;
        // This registers the attachment binding as local field 0, which is why onFieldChange acts
        // only when i is 0.
        setContainedBinding(this.attachmentBinding);
        ((ConstraintLayout) objs[0]).setTag(null);
        // The root's own tag is cleared before setRootTag attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.attachmentBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.attachmentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind. For example, after construction the flags are 2; a
            // change to field 0 with i2 equal to 0 makes them 3; executeBindings then resets them
            // to 0.
            this.dirtyFlags = 2;
        }
        this.attachmentBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        LayoutAttachmentSelectionBinding attachment = (LayoutAttachmentSelectionBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.attachmentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and nothing is stored, because this binding declares no
        // variables.
        return true;
    }
}
