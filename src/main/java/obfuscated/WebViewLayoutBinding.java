package obfuscated;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final WebView webView;


    public WebViewLayoutBinding(Object bindingComponent, View root, ImageView imageView, WebView webView) {
        // Zero observable fields, so this binding tracks no live data.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.webView = webView;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
