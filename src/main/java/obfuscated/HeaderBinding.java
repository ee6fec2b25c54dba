package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding base of layout_notify_me, the series card's "notify me" button (shown before release), which the series card (SeriesItemBinding) includes; it binds no
 * views of its own.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    protected HeaderBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
