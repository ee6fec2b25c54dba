package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of custom_message_input (a merge layout), which the group chat's CustomMessageInput
 * inflates into itself: the message field and the send, options and attachment buttons. It has no
 * variables, so nothing is ever bound.
 */
public class CustomMessageInputLayoutBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's slot in the bindings array. Slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_message, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.btn_options, 3);
        sViewsWithIds.put(R.id.btn_attachment, 4);
        sViewsWithIds.put(R.id.emoji_icon, 5);
    }

    @NonNull
    public final EditText etMessage;
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final ImageView btnOptions;
    @NonNull
    public final ImageView btnAttachment;
    /** The emoji button (the group conversation's emoji popup, MessageInputInitializer). */
    @NonNull
    public final ImageView emojiIcon;

    public CustomMessageInputLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /** The layout's roots as the mapper hands them over; the first is the binding's root. */
    public CustomMessageInputLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        this(bindingComponent, roots[0], ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    private CustomMessageInputLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etMessage = (EditText) bindings[1];
        this.btnSend = (ImageView) bindings[2];
        this.btnOptions = (ImageView) bindings[3];
        this.btnAttachment = (ImageView) bindings[4];
        this.emojiIcon = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CustomMessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A merge layout: attached to root, the binding's root is the first of the views it added there.
        int startChildren = root != null ? root.getChildCount() : 0;
        View inflated = inflater.inflate(R.layout.custom_message_input, root, attachToRoot);
        if (attachToRoot && root != null) {
            View[] added = new View[root.getChildCount() - startChildren];
            for (int i = 0; i < added.length; i++) {
                added[i] = root.getChildAt(startChildren + i);
            }
            return new CustomMessageInputLayoutBinding(null, added);
        }
        return new CustomMessageInputLayoutBinding(null, inflated);
    }

    @NonNull
    public static CustomMessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
