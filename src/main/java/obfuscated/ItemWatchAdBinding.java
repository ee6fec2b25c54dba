/*
 * Data-binding base for a watch-ad list item. It holds the item's views plus two bindable
 * variables, a click handler and a view state, whose abstract setters the concrete binding
 * implements.
 */
package obfuscated;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWatchAdBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    @NonNull
    public final AdInnerBinding adInner;
    @NonNull
    public final CardView card;
    @NonNull
    public final Button button;
    @Bindable
    public AdClickHandler handler;
    @NonNull
    public final ImageView image;
    @Bindable
    public AdViewState state;
    @NonNull
    public final TextView text;

    public ItemWatchAdBinding(Object obj, View view, AdInnerBinding viewDataBinding, CardView cardView, Button button, ImageView imageView, TextView textView) {
        // The 2 is ViewDataBinding's count of observed local fields for this layout.
        super(obj, view, 2);
        this.adInner = viewDataBinding;
        this.card = cardView;
        this.button = button;
        this.image = imageView;
        this.text = textView;
    }

    /**
     * Both setters accept null, per their annotations.
     */
    public abstract void setHandler(@Nullable AdClickHandler adClickHandler);

    public abstract void setState(@Nullable AdViewState adViewState);
}
