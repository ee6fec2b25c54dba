/*
 * Declares the views of the similar-video item and the PreviewItem it shows, and leaves the
 * binding logic to a subclass. inflate has the data binding library inflate similar_video_item
 * with the default component and returns the binding built for that layout. The subclass's
 * setPreviewItem then stores the item and schedules a rebind.
 */
package app.lanravo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.similarVideo.api.PreviewItem;

public abstract class SimilarVideoItemBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView loaderImageView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout similarLayout;

    /**
     * Holds the item last passed to setPreviewItem. Writing the field directly skips the dirty
     * flag and the rebind that the setter triggers.
     */
    @Bindable
    public PreviewItem previewItem;

    /**
     * Only stores the views it is handed; the subclass constructor works out which slot becomes
     * which view.
     */
    public SimilarVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionView, androidx.cardview.widget.CardView cardView, ImageView loaderImageView
        , ImageView previewImage, androidx.constraintlayout.widget.ConstraintLayout similarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.cardView = cardView;
        this.loaderImageView = loaderImageView;
        this.previewImage = previewImage;
        this.similarLayout = similarLayout;
    }

    /**
     * The implementation must mark the item dirty and request a rebind, or the description will
     * not update.
     */
    public abstract void setPreviewItem(@Nullable PreviewItem previewItem);

    @NonNull
    public static SimilarVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The cast relies on the library returning a binding for similar_video_item, which this
        // abstract type covers.
        return (SimilarVideoItemBinding) ViewDataBinding.inflateInternal(inflater,
            app.lanravo.R.layout.similar_video_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
