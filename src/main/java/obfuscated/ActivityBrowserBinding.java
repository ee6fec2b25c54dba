/*
 * Maps eight views of the browser layout by id and has no variables. A dirty-flag word tracks
 * whether a rebind is pending. invalidateAll sets it to 1, executeBindings clears it to 0, and
 * hasPendingBindings reports any nonzero value. Each access happens under a lock on the binding.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of activity_browser (no variables): the header bar (close, back, forward, page title and host), the
 * progress bar and the WebView of BrowserActivity. DataBinderMapperImpl builds it from the layout's tag with
 * (component, view).
 */
public class ActivityBrowserBinding extends ViewDataBinding {
    /**
     * Slots 1 to 8 follow the order of the puts below; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.closeButton, 2);
        viewIdMap.put(R.id.backButton, 3);
        viewIdMap.put(R.id.forwardButton, 4);
        viewIdMap.put(R.id.titleText, 5);
        viewIdMap.put(R.id.hostText, 6);
        viewIdMap.put(R.id.progressBar, 7);
        viewIdMap.put(R.id.webView, 8);
    }

    @NonNull
    public final View header;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView forwardButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hostText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * Starts as -1 (all bits set), so it reads as pending until the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityBrowserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ActivityBrowserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local field observers, so no observable fields are registered.
        super(bindingComponent, root, 0);
        // Kept as a plain View, so the header can be any view type in the layout.
        this.header = (View) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        this.backButton = (ImageView) bindings[3];
        this.forwardButton = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.hostText = (TextView) bindings[6];
        this.progressBar = (ProgressBar) bindings[7];
        this.webView = (WebView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and executeBindings, so no caller sees a
            // half-updated flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; no view is changed.
            dirtyFlags = 0;
        }
    }
}
