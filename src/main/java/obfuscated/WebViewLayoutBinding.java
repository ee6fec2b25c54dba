/*
 * Gives typed access to an ImageView and a WebView inflated from one layout. The static inflate
 * method builds the view tree and wraps it in a private concrete binding that finds both views by
 * id. That binding declares no variables and observes no fields, so it has nothing to bind or
 * refresh.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

public abstract class WebViewLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final WebView webView;


    public WebViewLayoutBinding(Object bindingComponent, View root, ImageView imageView, WebView webView) {
        // Zero is the count of observable local fields passed to ViewDataBinding, since this
        // binding observes none.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.webView = webView;
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    /** Inflates web_view_layout (the page's WebView and its loader image); no variables to bind. */
    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only supplies layout parameters. The root is added to
        // parent only when attachToParent is true and parent is non-null, so a null parent always
        // yields a detached root.
        View root = inflater.inflate(R.layout.web_view_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new Impl(root);
    }

    private static final class Impl extends WebViewLayoutBinding {
        Impl(View root) {
            // Both views are looked up by id in the freshly inflated root.
            super(null, root, root.findViewById(R.id.imageView), root.findViewById(R.id.webView));
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returning false for every id tells callers that this binding uses no variable of
            // that id.
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }
}
