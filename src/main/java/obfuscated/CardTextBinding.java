/*
 * Groups the text views of one card layout so callers can set title, subtitle, caption and footer
 * text directly; the constructor just stores the four TextViews it receives.
 */
package obfuscated;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardTextBinding {
    @NonNull
    public final TextView captionView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public CardTextBinding(@NonNull TextView title, @NonNull CardView card, @NonNull TextView subtitle, @NonNull TextView caption, @NonNull TextView footer) {
        this.titleView = title;
        this.subtitleView = subtitle;
        this.captionView = caption;
        this.footerView = footer;
    }
}
