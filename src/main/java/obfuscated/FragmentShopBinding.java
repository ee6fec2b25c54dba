/*
 * Holds the shop WebView, found by ViewDataBinding.mapBindings in a two-slot array with the root
 * at 0 and the WebView at 1. With no variables, invalidateAll marks the binding dirty and
 * executeBindings only clears the mark.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of fragment_shop (no variables): the shop WebView. DataBinderMapperImpl builds it from
 * the layout's tag with (component, view); bind builds it the same way from the inflated view.
 */
public class FragmentShopBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The WebView goes into slot 1 of the array that mapBindings fills.
        viewIdMap.put(R.id.webView, 1);
    }

    @NonNull
    public final WebView webView;

    /**
     * Nonzero from the start; invalidateAll in the constructor sets it to 1, and executeBindings
     * sets it back to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FragmentShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webView = (WebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        // Passes no binding component; the given view is the root that mapBindings walks to find
        // the WebView.
        return new FragmentShopBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
