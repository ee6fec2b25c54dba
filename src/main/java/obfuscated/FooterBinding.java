package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding base of TrailWatchNowBinding's layout: the views it binds, as fields named after their ids.
 */
public abstract class FooterBinding extends ViewDataBinding {

    protected FooterBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
