/*
 * Data-binding base for a card row with a title, a CardView and an icon, plus a bindable
 * CategoryItem and its position; subclasses supply the binding logic.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView icon;
    @Bindable
    public CategoryItem item;
    @Bindable
    public Integer position;

    public CardItemBinding2(Object _bindingComponent, View _root, TextView title, CardView card, ImageView icon) {
        // The 0 is the local field count for ViewDataBinding, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.card = card;
        this.icon = icon;
    }
}
