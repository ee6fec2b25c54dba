package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding base of one collection chip (item_collection): the card and the collection's title,
 * in the order the layout's binding hands them over.
 */
public abstract class ItemCollectionBinding extends ViewDataBinding {
    @NonNull
    public final CardView itemContainer;
    @NonNull
    public final TextView titleView;

    protected ItemCollectionBinding(@Nullable Object bindingComponent, @NonNull View root, CardView itemContainer, TextView titleView) {
        super(bindingComponent, root, 0);
        this.itemContainer = itemContainer;
        this.titleView = titleView;
    }
}
