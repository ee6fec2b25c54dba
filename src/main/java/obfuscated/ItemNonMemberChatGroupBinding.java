/*
 * Holds the views of one inflated item_non_member_chat_group row. mapBindings fills a four-slot
 * array with the root at slot 0 and the join button, join progress bar and group-name text at
 * slots 1 to 3. The private constructor casts those slots into its fields. setItem is the only
 * path that changes a view: it stores the group and writes its name straight into tvGroupName at
 * once, not through a rebind. executeBindings does nothing.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;
import obfuscated.ChannelEntity2;

/**
 * Binding of item_non_member_chat_group. One group the user has not joined: its name, the join button and its progress; the group is its variable, whose name shows when it is set.
 */
public class ItemNonMemberChatGroupBinding extends ViewDataBinding {

    /**
     * Each slot number here must match the index the private constructor casts. The root takes
     * slot 0, which is why mapBindings is given a size of 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_join, 1);
        sViewsWithIds.put(R.id.join_progress_bar, 2);
        sViewsWithIds.put(R.id.tv_group_name, 3);
    }

    @NonNull
    public final Button buttonJoin;

    @NonNull
    public final ProgressBar joinProgressBar;

    @NonNull
    public final TextView tvGroupName;

    @Nullable
    public ChannelEntity2 mItem;

    public void setItem(@Nullable ChannelEntity2 item) {
        this.mItem = item;
        // A null item clears the text, so a row reused with no group keeps no stale name. The text
        // is set here directly because executeBindings would never write it.
        this.tvGroupName.setText(item == null ? null : item.getName());
    }

    @Nullable
    public ChannelEntity2 getItem() {
        return this.mItem;
    }

    public ItemNonMemberChatGroupBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size of 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNonMemberChatGroupBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonJoin = (Button) bindings[1];
        this.joinProgressBar = (ProgressBar) bindings[2];
        this.tvGroupName = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemNonMemberChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemNonMemberChatGroupBinding(null, inflater.inflate(R.layout.item_non_member_chat_group, root, attachToRoot));
    }

    @NonNull
    public static ItemNonMemberChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Always false, so the group can be set only through setItem.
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
