/*
 * Binding for the edit profile screen's header. mapBindings fills a five-slot array: slot 0 is the
 * root, and slots 1 to 4 are the back button, save text, save button and more-options view, found
 * by the ids in viewIdMap. dirtyFlags records whether a rebind is pending. invalidateAll sets it
 * to 1 and executeBindings clears it to 0, and no view is changed along the way because the layout
 * has no variables.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lanravo.R;

/**
 * Binding of layout_create_header_edit_profile, the edit profile screen's header: back, the save action (its text and
 * button) and the more-options menu.
 */
public class LayoutCreateHeaderEditProfileBinding extends ViewDataBinding {
    /**
     * Maps each header view's id to its slot in the bindings array. The constructor reads slots 1
     * to 4 in this order.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.header_back_button, 1);
        viewIdMap.put(R.id.header_save_text, 2);
        viewIdMap.put(R.id.header_save_button, 3);
        viewIdMap.put(R.id.header_more_options, 4);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView saveText;
    /**
     * Typed as a plain View, so any view class in the layout fits this slot.
     */
    @NonNull
    public final View headerSaveButton;
    @NonNull
    public final ImageView moreOptions;
    /**
     * Starts at -1, with every bit set, so a binding counts as pending from construction. The
     * constructor's invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public LayoutCreateHeaderEditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four header views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LayoutCreateHeaderEditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.saveText = (TextView) bindings[2];
        this.headerSaveButton = (View) bindings[3];
        this.moreOptions = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutCreateHeaderEditProfileBinding bind(@NonNull View view) {
        // Maps an already inflated header, so the view passed in should be the root of
        // layout_create_header_edit_profile.
        return new LayoutCreateHeaderEditProfileBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock pairs with the locked read in hasPendingBindings and
            // the locked clear in executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and returns true without storing anything.
        // LayoutAttachmentSelectionBinding, by contrast, returns false.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step. After it, hasPendingBindings reports false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
