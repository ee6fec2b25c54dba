/*
 * Pairs a CardView with a LinearLayout container as non-null final references, set once by the
 * constructor.
 */
package obfuscated;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardBinding2 {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;

    public CardBinding2(@NonNull CardView cardView, @NonNull LinearLayout linearLayout) {
        this.cardView = cardView;
        this.container = linearLayout;
    }

}
