/*
 * Data-binding base for a card row with three images and a label, with two bindable variables,
 * item and itemState, whose setters the generated subclass implements. Its static inflate builds
 * the row from layout_hashtag_item through the data-binding library instead of calling the
 * constructor directly.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final CardView cardView;
    @Bindable
    public FormStateViewModel item;
    @Bindable
    public TrendingHashTagListener itemState;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final ImageView tertiaryImage;

    public abstract void setItem(@Nullable FormStateViewModel item);

    public abstract void setItemState(@Nullable TrendingHashTagListener itemState);

    public CardItemBinding3(Object obj, View view, CardView cardView, ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage, TextView labelText) {
        // The 4 tells ViewDataBinding how many local observable fields to track for change
        // listeners; the view fields are final, so they are set here once.
        super(obj, view, 4);
        this.cardView = cardView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.labelText = labelText;
    }

    /** Inflates layout_hashtag_item (HashtagListAdapter's rows); the binding comes from the DataBinderMapper. */
    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // No binding component is passed; with attachToParent false, parent only supplies layout
        // parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_hashtag_item, parent, attachToParent, null);
    }
}
