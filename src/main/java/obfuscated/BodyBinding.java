package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding base of layout_subscribed, the series card's "subscribed" button, which the series card (SeriesItemBinding) includes; it binds no
 * views of its own.
 */
public abstract class BodyBinding extends ViewDataBinding {

    protected BodyBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
