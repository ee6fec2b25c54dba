/*
 * Abstract data binding for a layout holding a PlayerView and two ImageViews. The constructor
 * stores the three views it is given and passes 0 as the base class's local field count, so no
 * local field is observed.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerOverlayBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView imageViewPrimary;
    @NonNull
    public final ImageView imageViewSecondary;
    @NonNull
    public final PlayerView playerView;

    public PlayerOverlayBinding(final Object o, final View view, final ImageView imageViewPrimary, final ImageView imageViewSecondary, final PlayerView playerView) {
        super(o, view, 0);
        this.imageViewPrimary = imageViewPrimary;
        this.imageViewSecondary = imageViewSecondary;
        this.playerView = playerView;
    }
}
