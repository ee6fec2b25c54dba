/*
 * Data-binding base for a list row that holds a circular avatar, an icon, a linear progress
 * indicator, title and subtitle text views, and a divider. The generated subclass passes each view
 * in through the constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameter order differs from field order: the progress indicator comes before the two text
     * views (title first), and the divider view is last.
     */
    public ListItemBinding(Object obj, View view, CircleImageView circleImageView, ImageView imageView, LinearProgressIndicator linearProgressIndicator, TextView textView, TextView textView2, View view2) {
        // Zero locally observed fields are declared to the base binding.
        super(obj, view, DEFAULT_VALUE);
        this.avatar = circleImageView;
        this.icon = imageView;
        this.progressBar = linearProgressIndicator;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.divider = view2;
    }
}
