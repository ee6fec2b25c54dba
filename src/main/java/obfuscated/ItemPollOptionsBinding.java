/*
 * Holds one poll-option row of item_poll_options. mapBindings fills a three-slot array with the
 * root at 0, the et_option field at 1 and the iv_remove_option image at 2. The private constructor
 * casts slots 1 and 2 into editText and iconView. Nothing is bound from data: setVariable rejects
 * every id and executeBindings is empty, so callers read and write the two views directly.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of item_poll_options. Its views are read through the screen's own binding type, so it maps none yet. It has no variables, so nothing is ever bound.
 */
public class ItemPollOptionsBinding extends ViewDataBinding {

    /**
     * The slot values here decide which array index each cast in the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_option, 1);
        sViewsWithIds.put(R.id.iv_remove_option, 2);
    }

    public ItemPollOptionsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // A size of 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemPollOptionsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        // The final fields declared further down are still assigned here; Java only requires each
        // to be set once in the constructor.
        this.editText = (android.widget.EditText) bindings[1];
        this.iconView = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** A poll option's text field and its icon (PollOptionsAdapter's row). */
    @NonNull
    public final android.widget.EditText editText;
    /**
     * The view with id iv_remove_option, taken from slot 2.
     */
    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public static ItemPollOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemPollOptionsBinding(null, inflater.inflate(R.layout.item_poll_options, root, attachToRoot));
    }

    @NonNull
    public static ItemPollOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
