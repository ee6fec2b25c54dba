/*
 * Binds the report / language-change layout, finding its two text choices by id through
 * mapBindings. sViewsWithIds maps each view id to a slot in the bindings array: slot 0 is the
 * root, 1 is tvLanguageChange and 2 is tvReport. With no variables and no observable fields, a
 * rebind only clears the pending flag.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of the report / language-change dialog (dialog_report_and_language_change). The layout declares no variables;
 * ReportAndLanguageChangeDialog reads its two choices (tvLanguageChange, tvReport).
 */
public class DialogReportAndLanguageChangeBinding extends ViewDataBinding {
    /** Bit 0x1: a full rebind is pending. */
    private long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView tvLanguageChange;
    @NonNull
    public final TextView tvReport;

    static {
        // These slot numbers must match the casts in the private constructor, and the size 3
        // passed to mapBindings covers slots 0 to 2.
        sViewsWithIds.put(R.id.tv_language_change, 1);
        sViewsWithIds.put(R.id.tv_report, 2);
    }

    @NonNull
    public static DialogReportAndLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal with the default component lets the generated mapper build the binding
        // for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_and_language_change, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public DialogReportAndLanguageChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogReportAndLanguageChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Both casts hold only while the layout keeps these ids on TextViews.
        this.tvLanguageChange = (TextView) bindings[1];
        this.tvReport = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag only ends the true result of
            // hasPendingBindings.
            dirtyFlags = 0;
        }
    }
}
