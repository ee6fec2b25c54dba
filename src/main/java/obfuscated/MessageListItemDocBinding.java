/*
 * Binding that inflates message_list_item_doc and keeps typed references to four of its views: a
 * sender TextView, a LinearLayout and two ImageViews. The static id table decides which slot of
 * the bindings array each view lands in, and the private constructor casts those slots into the
 * final fields. An object handed to setData is only stored and handed back by getData, because
 * executeBindings is empty and setVariable refuses every id.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of message_list_item_doc. A document message: sender, card, attachment and action views; the message item is its variable. It has no variables, so nothing is ever bound.
 */
public class MessageListItemDocBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indexes cast in the private constructor; slot 0 is
        // kept for the root view, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.attachment_view, 3);
        sViewsWithIds.put(R.id.action_view, 4);
    }

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ImageView attachmentView;

    @NonNull
    public final ImageView actionView;

    @Nullable
    public Object mData;

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return this.mData;
    }

    public MessageListItemDocBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 5 is the size of the bindings array: the root in slot 0 plus the four views mapped
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MessageListItemDocBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view with that id has this type; if the XML swaps a
        // TextView for another widget, the cast throws ClassCastException here.
        this.tvUser = (TextView) bindings[1];
        this.contentView = (LinearLayout) bindings[2];
        this.attachmentView = (ImageView) bindings[3];
        this.actionView = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MessageListItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new MessageListItemDocBinding(null, inflater.inflate(R.layout.message_list_item_doc, root, attachToRoot));
    }

    @NonNull
    public static MessageListItemDocBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is refused, so a generic setVariable call returns false and leaves
        // mData unchanged.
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
