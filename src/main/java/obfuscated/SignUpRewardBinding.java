/*
 * Concrete binding for a layout whose root is a ShimmerFrameLayout holding one reward text view. A
 * dirtyFlags bitmask tracks pending work. invalidateAll sets it to 2 and requests a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether any bit is still set.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.selravo.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SignUpRewardBinding extends EndDayBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll overwrites it with
     * 2.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.signUpRewardTv, 1);
    }

    public SignUpRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // 2 is the number of slots collected: the root at index 0 and the reward text at index 1.
        Object[] mapBindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        TextView textView = (TextView) mapBindings[1];

        ((ShimmerFrameLayout) mapBindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True, for example, right after construction (flags 2) and until executeBindings
            // runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 74 is claimed. Every other id returns false to show that this binding
        // does not own it.
        if (74 != variableId) {
            return false;
        }
        String rewardText = (String) variable;
        return true;
    }

    @Override
    public void setRewardText(@Nullable String str) {
    }
}
