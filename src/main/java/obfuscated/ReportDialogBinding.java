/*
 * Data binding for a report dialog layout with no bound variables or expressions. It maps six
 * views, passes the two MaterialButtons and the warning TextView to DualButtonBinding, and keeps
 * only the dirty flag for the binding lifecycle.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.selravo.R;

import com.google.android.material.button.MaterialButton;

public final class ReportDialogBinding extends DualButtonBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS_MAP;
    public long mDirtyFlags;

    static {
        VIEW_IDS_MAP = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 5 follow this map; only slots 3, 4 and 5 reach the
        // base constructor.
        ReportDialogBinding.VIEW_IDS_MAP.put(R.id.iv_report, 1);
        ReportDialogBinding.VIEW_IDS_MAP.put(R.id.tv_report_title, 2);
        ReportDialogBinding.VIEW_IDS_MAP.put(R.id.tv_report_warning_message, 3);
        ReportDialogBinding.VIEW_IDS_MAP.put(R.id.btn_report_message, 4);
        ReportDialogBinding.VIEW_IDS_MAP.put(R.id.btn_cancel, 5);
    }

    public ReportDialogBinding(@Nullable final DataBindingComponent bindingComponent,
                               @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null,
                ReportDialogBinding.VIEW_IDS_MAP));
    }

    private ReportDialogBinding(final DataBindingComponent bindingComponent,
                                final View view, final Object[] objects) {
        // Slot 5 (btn_cancel) is passed before slot 4 (btn_report_message) in this call.
        super(bindingComponent, view, (MaterialButton) objects[5], (MaterialButton) objects[4],
                (TextView) objects[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Nothing is bound here, so a pending pass only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since its only effect is to make hasPendingBindings true
            // until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
