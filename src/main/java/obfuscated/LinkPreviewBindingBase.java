package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding base of a chat link message (message_list_item_link): the preview card and image, the
 * title, user name, description and URL texts, and the sender's name view; LinkPreviewBinding2
 * binds a LinkPreview to it.
 */
public abstract class LinkPreviewBindingBase extends ViewDataBinding {
    @Bindable
    public LinkPreview linkPreview;
    @NonNull
    public final MaterialCardView cvLinkPreview;
    @NonNull
    public final ImageView ivLinkPreview;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView usernameView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView urlView;
    @NonNull
    public final TextView tvUser;

    public LinkPreviewBindingBase(final Object o, final View view, final MaterialCardView cvLinkPreview,
            final ImageView ivLinkPreview, final TextView descriptionView, final TextView usernameView,
            final TextView titleView, final TextView urlView, final TextView tvUser) {
        super(o, view, 0);
        this.cvLinkPreview = cvLinkPreview;
        this.ivLinkPreview = ivLinkPreview;
        this.descriptionView = descriptionView;
        this.usernameView = usernameView;
        this.titleView = titleView;
        this.urlView = urlView;
        this.tvUser = tvUser;
    }

    public abstract void setLinkPreview(@Nullable final LinkPreview linkPreview);
}
