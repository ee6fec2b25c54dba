/*
 * Abstract data-binding holder for a profile header's views: name, subtitle and count text, an
 * avatar image, a container layout and a divider. The constructor registers no observed fields
 * with ViewDataBinding and stores each view a subclass passes in.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
     @NonNull
    public final ImageView avatarImage;
     @NonNull
    public final RelativeLayout container;
     @NonNull
    public final TextView countText;
     @NonNull
    public final View divider;
     @NonNull
    public final TextView nameText;
     @NonNull
    public final TextView subtitleText;

    public ProfileHeaderBinding(Object obj, View view, TextView textView, TextView textView2, ImageView imageView, RelativeLayout relativeLayout, TextView textView3, View view2) {
        // The last argument is the count of observed local fields, which is zero here, so no
        // change listeners are set up.
        super(obj, view, 0);
        this.nameText = textView;
        this.subtitleText = textView2;
        this.avatarImage = imageView;
        this.container = relativeLayout;
        this.countText = textView3;
        this.divider = view2;
    }
}
