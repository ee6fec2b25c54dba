package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing the root view and title TextView, with DEFAULT_FLAGS passed to
 * ViewDataBinding.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0x0;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleView;

    public TitleTextBinding(Object dataBindingComponent, View parent, View rootView, TextView titleView) {
        super(dataBindingComponent, parent, DEFAULT_FLAGS);
        this.rootView = rootView;
        this.titleView = titleView;
    }
}
