/*
 * Data-binding holder for a list row layout: a card with avatar and badge images, name, title,
 * subtitle, time and count texts, a divider and an actions container. It has no bindable
 * variables, so rows are filled by writing to these view fields directly.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FriendRowBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in a different order from the field declarations: the first TextView becomes
     * titleText and the third argument subtitleText, so callers must follow the parameter order.
     */
    public FriendRowBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2, ConstraintLayout constraintLayout, View view2, ImageView imageView, CardView cardView, TextView textView3, TextView textView4, TextView textView5, ImageView imageView2) {
        // Zero local observable fields, as this binding declares no variables to watch.
        super(obj, view, 0);
        this.titleText = textView;
        this.actionsContainer = linearLayout;
        this.subtitleText = textView2;
        this.rootLayout = constraintLayout;
        this.divider = view2;
        this.avatarImage = imageView;
        this.cardContainer = cardView;
        this.nameText = textView3;
        this.timeText = textView4;
        this.countText = textView5;
        this.badgeImage = imageView2;
    }
}
