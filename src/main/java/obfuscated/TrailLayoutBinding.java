/*
 * Abstract data binding base for a layout of sixteen views. The constructor stores each given view
 * in a public final field and passes the root view to ViewDataBinding with no observable local
 * fields. Subclasses supply the views, and this class adds no binding logic of its own.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TrailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final View dim;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final LinearLayout extraInfo;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;

    public TrailLayoutBinding(Object obj, View view, LinearLayout linearLayout, View view2, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, ConstraintLayout constraintLayout2, ImageView imageView3, LinearLayout linearLayout2, ImageView imageView4, LinearLayout linearLayout3, RelativeLayout relativeLayout, View view3, ImageView imageView5, LinearLayout linearLayout4, ImageView imageView6, TextView textView) {
        // The final 0 is the local field count, so no observable fields are tracked at this level.
        super(obj, view, 0);
        // Fields are set in parameter order. Six parameters are ImageView, four LinearLayout, two
        // ConstraintLayout and two plain View, so a caller that swaps two of the same type still
        // compiles but fills the wrong fields.
        this.topBar = linearLayout;
        this.separator = view2;
        this.icon = imageView;
        this.contentLayout = constraintLayout;
        this.arrowIcon = imageView2;
        this.bottomLayout = constraintLayout2;
        this.closeIcon = imageView3;
        this.actionBar = linearLayout2;
        this.shareIcon = imageView4;
        this.footer = linearLayout3;
        this.header = relativeLayout;
        this.dim = view3;
        this.checkIcon = imageView5;
        this.extraInfo = linearLayout4;
        this.coverImage = imageView6;
        this.titleText = textView;
    }
}
