/*
 * Data binding for the watch_container_tab layout, with fields for its root view and title
 * TextView. inflate returns a TabItemBinding, a subclass.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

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

    /**
     * Inflates the watch container's tab view (watch_container_tab) and binds it.
     */
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. The view is
        // then added at most once, and only when asked and parent is not null.
        View root = inflater.inflate(R.layout.watch_container_tab, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TabItemBinding(null, root);
    }
}
