/*
 * Data binding for a top bar layout: back and loading images, a page title, a TabLayout and a
 * ViewPager2 under a root ConstraintLayout. It declares no variables and observes no fields, so a
 * rebind just clears the dirty flag.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

public final class WatchTopBarBinding
extends TabPagerBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, hence seven
     * slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, so a fresh binding reports pending work; invalidateAll sets it to
     * 1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_topbar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_page_title, 3);
        viewIdMap.put(R.id.tab_layout, 4);
        viewIdMap.put(R.id.viewpager, 5);
        viewIdMap.put(R.id.iv_loading, 6);
    }

    public WatchTopBarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private WatchTopBarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objectArray) {
        // Passes the back image (slot 2), the loading image (slot 6), the TabLayout (slot 4) and
        // the ViewPager2 (slot 5) to the base binding.
        super(dataBindingComponent, view, (ImageView) objectArray[2], (ImageView) objectArray[6], (TabLayout) objectArray[4], (ViewPager2) objectArray[5]);
        ConstraintLayout topBar = (ConstraintLayout) objectArray[1];
        TextView pageTitle = (TextView) objectArray[3];
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and asks for the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Reports every variableId as set while ignoring the value.
        return true;
    }
}
