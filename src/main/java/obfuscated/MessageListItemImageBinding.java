/*
 * Binding for message_list_item_image that keeps its sender TextView, title TextView and
 * ImageView. The id table locates these views, and the private constructor casts them. setItem
 * stores an object that getItem returns unchanged. Because executeBindings is empty and
 * setVariable accepts no id, the views change only when code writes to these fields directly.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of message_list_item_image. Its views are read through the screen's own binding type, so it maps none yet. It has no variables, so nothing is ever bound.
 */
public class MessageListItemImageBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 match the casts into senderText, titleText and imageView; slot 0 stays for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 1);
        sViewsWithIds.put(R.id.tv_image_title, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
    }

    /** The thread header's image message: sender, title and the picture (set by ChatMessageObserver). */
    @NonNull
    public final TextView senderText;
    /**
     * Comes from the tv_image_title id, in slot 2.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Comes from the iv_image id, in slot 3; the layout's view must be an ImageView, or the
     * constructor's cast fails.
     */
    @NonNull
    public final ImageView imageView;

    /** The image row's view data; the row binds no view of it. */
    public Object mItem;

    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    public Object getItem() {
        return this.mItem;
    }

    public MessageListItemImageBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 4 is the size of the bindings array: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MessageListItemImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.senderText = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.imageView = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll only calls requestRebind, which schedules a pass that runs the empty
        // executeBindings.
        invalidateAll();
    }

    @NonNull
    public static MessageListItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new MessageListItemImageBinding(null, inflater.inflate(R.layout.message_list_item_image, root, attachToRoot));
    }

    @NonNull
    public static MessageListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every id is refused, so setItem is the only way mItem changes.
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
