/*
 * Abstract data-binding base for a row layout. It exposes the title and subtitle texts, the icon
 * and badge images and the enclosing RelativeLayout as fields for a generated subclass to fill.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoRowBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public PhotoRowBinding(final Object obj, final View view, final TextView titleView, final TextView subtitleView, final ImageView iconView, final ImageView badgeView, final RelativeLayout container) {
        // Passes zero observed local fields, matching LOCAL_FIELD_COUNT, so no field listeners are
        // registered.
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.container = container;
    }
}
