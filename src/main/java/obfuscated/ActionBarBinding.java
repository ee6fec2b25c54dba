package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder of the included loader (layout_progress): the loader layout and its animated image.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
    @NonNull
    public final View loaderLayout;
    @NonNull
    public final ImageView loaderImage;

    public ActionBarBinding(Object bindingComponent, View root, View loaderLayout, ImageView loaderImage) {
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.loaderLayout = loaderLayout;
        this.loaderImage = loaderImage;
    }
}
