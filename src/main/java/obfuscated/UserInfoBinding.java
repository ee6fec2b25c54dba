package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class UserInfoBinding extends ItemBindingBase {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding starts fully dirty.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.tv_user, 2);
    }

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: slot 0 is the root LinearLayout, slots 1 and 2 go to the base
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable UserLabelItem newItem) {
        this.item = newItem;
        synchronized (this) {
            // Bit 1 marks the item as changed.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a change made during binding sets bits
            // for a fresh rebind.
            this.dirtyFlags = 0L;
        }
        boolean flag = false;
        String str = null;
        UserLabelItem user = this.item;
        // Mask 3 covers the item bit (1) and the invalidate bit (2), so either one rebinds the
        // title.
        long dirtyUserFlag = dirtyFlag & 3;
        // With a null item the title is still bound, with false and null text.
        if (dirtyUserFlag != 0 && user != null) {
            flag = user.flag;
            str = user.text;
        }
        if (dirtyUserFlag != 0) {
            pp.f(this.titleView, flag);
            TextAdapters.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which executeBindings picks up through mask 3.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 56 is accepted and routed to setItem; any other id returns false.
        if (56 != variableId) {
            return false;
        }
        setItem((UserLabelItem) value);
        return true;
    }
}
