/*
 * Binding for message_list_item_poll that holds the sender TextView and the RecyclerView of poll
 * options. Both are located through the two-entry id table and cast in the private constructor.
 * setItem and getItem store and return one object without touching any view. executeBindings is
 * empty, so the content of both views is set directly on the fields.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.selravo.R;

/**
 * Binding of message_list_item_poll. A poll message: sender and the options list; the poll is its variable. It has no variables, so nothing is ever bound.
 */
public class MessageListItemPollBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // tv_user maps to slot 1 and rv_poll_options to slot 2, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 1);
        sViewsWithIds.put(R.id.rv_poll_options, 2);
    }

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final RecyclerView rvPollOptions;

    @Nullable
    public Object mItem;

    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    @Nullable
    public Object getItem() {
        return this.mItem;
    }

    public MessageListItemPollBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 is the size of the bindings array: the root in slot 0 and the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MessageListItemPollBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvUser = (TextView) bindings[1];
        // The rv_poll_options view must be a RecyclerView in the layout; otherwise this cast
        // throws ClassCastException.
        this.rvPollOptions = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MessageListItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new MessageListItemPollBinding(null, inflater.inflate(R.layout.message_list_item_poll, root, attachToRoot));
    }

    @NonNull
    public static MessageListItemPollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variable id is accepted, so a generic setVariable call returns false and mItem keeps
        // its value.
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
