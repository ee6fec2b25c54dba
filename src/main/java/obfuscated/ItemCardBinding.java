/*
 * Data-binding base for a card layout. It holds direct references to three text views and two
 * image views, which subclass constructors pass in.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView subtitle;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemCardBinding(Object bindingComponent, View root, TextView label, ImageView icon, ImageView badge, TextView subtitle, TextView caption) {
        // The last argument is ViewDataBinding's count of local observable fields, so this binding
        // tracks none.
        super(bindingComponent, root, 0);
        this.label = label;
        this.icon = icon;
        this.badge = badge;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
