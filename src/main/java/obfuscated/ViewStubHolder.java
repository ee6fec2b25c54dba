/*
 * Wraps a ViewStub so its data binding is created when the stub inflates. The constructor installs
 * proxyListener on the stub; on inflation it fills root and binding and nulls stub, which
 * isInflated and setInflateListener then read.
 */
package obfuscated;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ViewStubHolder {
    /**
     * Null until the stub inflates.
     */
    public ViewDataBinding binding;

    /**
     * On inflation: record the root, bind the inflated view (with the default component), and drop
     * the stub. The caller's listener runs once, then the parent rebinds. parentBinding must be
     * set before inflation.
     */
    public ViewStub.OnInflateListener proxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            ViewStubHolder.this.root = inflated;
            ViewStubHolder.this.binding = BindingUtil.bind(null, inflated, stub.getLayoutResource());
            ViewStubHolder.this.stub = null;
            ViewStub.OnInflateListener onInflateListener = ViewStubHolder.this.inflateListener;
            if (onInflateListener != null) {
                onInflateListener.onInflate(stub, inflated);
                ViewStubHolder.this.inflateListener = null;
            }
            ViewStubHolder.this.parentBinding.invalidateAll();
            ViewStubHolder.this.parentBinding.executePendingBindings();
        }
    };
    public ViewStub.OnInflateListener inflateListener;
    public ViewDataBinding parentBinding;
    public View root;
    public ViewStub stub;

    public ViewStubHolder(@NonNull ViewStub stub) {
        this.stub = stub;
        // Replaces any listener already set on the stub, so callers must pass theirs through
        // setInflateListener instead.
        stub.setOnInflateListener(this.proxyListener);
    }

    public final void setInflateListener(@Nullable ViewStub.OnInflateListener inflateListener) {
        // After inflation stub is null and the call is ignored, since the listener could no longer
        // run.
        if (this.stub != null) {
            this.inflateListener = inflateListener;
        }
    }

    public final boolean isInflated() {
        // Based on root, which only proxyListener sets.
        return this.root != null;
    }
}
