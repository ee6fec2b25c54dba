/*
 * Binds the channel screen layout by mapping its view tree into 21 slots and exposing most of them
 * as fields in the base class. It nests one included binding, the action title in slot 1, and two
 * view-stub holders whose bindings appear only once the stubs inflate. A long dirtyFlags word,
 * guarded by this object's lock, records pending work. invalidateAll and onFieldChange set bits in
 * it and request a rebind, and executeBindings clears it and then rebinds the nested bindings.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selravo.R;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class ChannelActivityBinding extends ChannelActivityBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slot 0, the root, includes message_list_item_action, and its binding lands in slot 1,
        // which the constructor casts to ActionTitleBinding.
        INCLUDES.setIncludes(0, new String[]{"message_list_item_action"}, new int[]{1}, new int[]{R.layout.message_list_item_action});
        viewIds = new SparseIntArray();
        // Each id maps to the mapBindings slot that the constructor casts, so changing a number
        // here means changing the matching cast.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.iv_channel_avatar, 3);
        viewIds.put(R.id.tv_channel_name, 4);
        viewIds.put(R.id.tv_channel_members, 5);
        viewIds.put(R.id.cl_message_selection, 6);
        viewIds.put(R.id.iv_back_selection, 7);
        viewIds.put(R.id.tv_message_selection, 8);
        viewIds.put(R.id.iv_pin_message_selection, 9);
        viewIds.put(R.id.iv_delete_selection, 10);
        viewIds.put(R.id.iv_report_selection, 11);
        viewIds.put(R.id.iv_share_selection, 12);
        viewIds.put(R.id.barrier_toolbar, 13);
        viewIds.put(R.id.vs_pinned_message, 14);
        viewIds.put(R.id.message_list_view, 15);
        viewIds.put(R.id.vs_message_input, 16);
        viewIds.put(R.id.joinBtn, 17);
        viewIds.put(R.id.btn_joined, 18);
        viewIds.put(R.id.tv_joined, 19);
        viewIds.put(R.id.container, 20);
    }

    public ChannelActivityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, INCLUDES, viewIds));
    }

    private ChannelActivityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        // Slots 8, 13, 19 and 20 are mapped but not passed up, so those views get no field.
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[18], (ConstraintLayout) mapBindings[6],
                (ActionTitleBinding) mapBindings[1], (ImageView) mapBindings[7],
                (ImageView) mapBindings[3], (ImageView) mapBindings[10], (ImageView) mapBindings[9],
                (ImageView) mapBindings[11], (ImageView) mapBindings[12], (AppCompatButton) mapBindings[17],
                (MessageListView) mapBindings[15], (Toolbar) mapBindings[2], (TextView) mapBindings[5],
                (TextView) mapBindings[4], new ViewStubHolder((ViewStub) mapBindings[16]),
                new ViewStubHolder((ViewStub) mapBindings[14]));
        // -1 marks every bit dirty until invalidateAll below sets the word to 2.
        this.dirtyFlags = -1;
        // Marks the included binding as contained in this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.messageListItemAction);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The holders need this parent to connect the binding they create when a stub inflates;
        // until then their binding stays null, as executeBindings checks.
        this.vsMessageInput.parentBinding = this;
        this.vsPinnedMessage.parentBinding = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change raised during
            // their rebinding marks the binding dirty again rather than being lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.messageListItemAction);
        // A stub binding is null until its stub inflates, so only inflated stubs are rebound.
        ViewDataBinding viewDataBinding = this.vsMessageInput.binding;
        if (viewDataBinding != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding);
        }
        viewDataBinding = this.vsPinnedMessage.binding;
        if (viewDataBinding != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts in this binding's own flags or in the included binding; stub
        // bindings are not checked here.
        if (this.messageListItemAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 stands for a full invalidation, while onFieldChange sets value 1 for a
            // change in the included binding.
            this.dirtyFlags = 2;
        }
        this.messageListItemAction.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 (the included binding) with property id 0 sets a dirty bit; any other
        // pair returns false, meaning no rebind is needed.
        if (i != 0) {
            return false;
        }
        Object obj2 = (ActionTitleBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        this.messageListItemAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id and stores nothing, so no value set here has any effect.
        return true;
    }
}
