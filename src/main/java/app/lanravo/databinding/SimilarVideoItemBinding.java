package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.similarVideo.api.PreviewItem;

/**
 * Typed view holder for a similar-video list item. previewItem is the only bound variable.
 * Implementations must store it and schedule a rebind in setPreviewItem.
 */
public abstract class SimilarVideoItemBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView loaderImageView;
    @NonNull
    public final ImageView previewImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout similarLayout;

    @Bindable
    public PreviewItem previewItem;

    public SimilarVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionView, androidx.cardview.widget.CardView cardView, ImageView loaderImageView
        , ImageView previewImageView, androidx.constraintlayout.widget.ConstraintLayout similarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.cardView = cardView;
        this.loaderImageView = loaderImageView;
        this.previewImageView = previewImageView;
        this.similarLayout = similarLayout;
    }

    /**
     * Null is accepted; the description text is then cleared rather than left at its old value.
     */
    public abstract void setPreviewItem(@Nullable PreviewItem previewItem);
}
