/*
 * Keeps the root view, title text and card view of one card layout as final, non-null fields.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemHolder {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final View root;
    @NonNull
    public final TextView titleView;

    /**
     * The RecyclerView argument is accepted but not stored; only the other three views are kept.
     */
    public CardItemHolder(@NonNull View view, @NonNull TextView textView, @NonNull MaterialCardView materialCardView, @NonNull RecyclerView recyclerView) {
        this.root = view;
        this.titleView = textView;
        this.card = materialCardView;
    }
}
