package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding base of the friends chat's link row (friends_message_list_item_link), written from its
 * binding LinkPreviewBinding: the preview card and image, the description, link, site-name and
 * title texts, and the bound LinkPreview.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @Bindable
    public LinkPreview linkPreview;
    @NonNull
    public final MaterialCardView cvLinkPreview;
    @NonNull
    public final RoundedCornerImageView ivLinkPreview;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView linkView;
    @NonNull
    public final TextView siteNameView;
    @NonNull
    public final TextView titleView;

    public BaseBinding(Object component, View root, MaterialCardView cvLinkPreview,
            RoundedCornerImageView ivLinkPreview, TextView descriptionView, TextView linkView,
            TextView siteNameView, TextView titleView) {
        super(component, root, 0);
        this.cvLinkPreview = cvLinkPreview;
        this.ivLinkPreview = ivLinkPreview;
        this.descriptionView = descriptionView;
        this.linkView = linkView;
        this.siteNameView = siteNameView;
        this.titleView = titleView;
    }

    public abstract void setLinkPreview(@Nullable LinkPreview linkPreview);
}
