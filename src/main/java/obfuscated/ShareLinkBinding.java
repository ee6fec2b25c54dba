/*
 * Data binding for a tabbed share-link screen whose only variable is a title string: setting it
 * marks a pending bit, and executeBindings copies the title into the subtitle view. Views come
 * from a nine-slot array filled by mapBindings using viewIdMap.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

public final class ShareLinkBinding extends TabbedBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Ids fill slots 2 to 8; slot 0 is the root and slot 1 has no id entry; mapBindings gets
        // size 9.
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.tabLayout, 3);
        sparseIntArray.put(R.id.viewPager, 4);
        sparseIntArray.put(R.id.tvShareLink, 5);
        sparseIntArray.put(R.id.ll_share_link, 6);
        sparseIntArray.put(R.id.button_share, 7);
        sparseIntArray.put(R.id.button_create_group, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 stands for a full rebind and bit value 1 for a changed title;
            // executeBindings treats either as a reason to write the text.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Only id 15 is claimed, and its value is cast to String, so any other type throws; other
        // ids return false.
        if (15 == i) {
            setTitle((String) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setTitle(@Nullable String str) {
        // The title is stored before the bit is set, so the rebind requested after it reads the
        // new value.
        this.title = str;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String str = this.title;
        // Mask 3 covers both bits, e.g. flags 2 after construction give 2 & 3 = 2, so setText is
        // called once even while the title is still null.
        if ((j & 3) != 0) {
            TextAdapters.setText(this.subtitleView, str);
        }
    }

    public ShareLinkBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private ShareLinkBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[7], (TabLayout) objArr[3], (Toolbar) objArr[2], (TextView) objArr[1], (ViewPager2) objArr[4]);
        this.pendingFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
