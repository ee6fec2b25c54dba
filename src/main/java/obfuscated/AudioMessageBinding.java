package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding base of a chat audio message (message_list_item_audio), as ThreadMessageItemBinding
 * types its audio include: the player view, the sender's image, the user name view and the bound
 * media; AudioPlayerBindingImpl binds it.
 */
public abstract class AudioMessageBinding extends ViewDataBinding {
    @Bindable
    public AudioMedia media;
    @NonNull
    public final PlayerView audioPlayerView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView tvUser;

    public AudioMessageBinding(final Object o, final View view, final PlayerView audioPlayerView,
            final ShapeableImageView imageView, final TextView tvUser) {
        super(o, view, 0);
        this.audioPlayerView = audioPlayerView;
        this.imageView = imageView;
        this.tvUser = tvUser;
    }

    public abstract void setMedia(@Nullable final AudioMedia media);
}
