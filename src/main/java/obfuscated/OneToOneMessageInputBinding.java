package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.selravo.R;

/**
 * Binding of one_to_one_message_input, the one-to-one chat's input bar, on the ChatInputBinding base the input view
 * reads: the root layout, the attachment and preview images, the message field, the send button and icon, the
 * status text and the emoji button. It has no variables, so nothing is ever bound.
 */
public class OneToOneMessageInputBinding extends ChatInputBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's slot in the bindings array. Slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachment_image, 1);
        sViewsWithIds.put(R.id.message_input, 2);
        sViewsWithIds.put(R.id.send_icon, 3);
        sViewsWithIds.put(R.id.preview_image, 4);
        sViewsWithIds.put(R.id.send_button, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.emoji_button, 7);
    }

    public OneToOneMessageInputBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        this(bindingComponent, roots[0], ViewDataBinding.mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
    }

    private OneToOneMessageInputBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (EditText) bindings[2],
                (ImageView) bindings[3], (RoundedCornerImageView) bindings[4], (ImageButton) bindings[5], (TextView) bindings[6]);
        this.emojiButton = (ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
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
