/*
 * Holds direct references to a tooltip layout's views: the root FrameLayout plus an icon, a card,
 * a container, a text view and a footer.
 */
package obfuscated;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.skydoves.balloon.vectortext.VectorTextView;

public final class BalloonTooltipBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final VectorTextView text;
    @NonNull
    public final RelativeLayout footer;

    /**
     * Only stores the given views and does no inflation or lookup, so each must already exist; the
     * NonNull marks rule out null.
     */
    public BalloonTooltipBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull CardView card,
            @NonNull RelativeLayout container,
            @NonNull VectorTextView text,
            @NonNull RelativeLayout footer
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.card = card;
        this.container = container;
        this.text = text;
        this.footer = footer;
    }
}
