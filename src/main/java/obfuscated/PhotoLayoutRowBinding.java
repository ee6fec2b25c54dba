/*
 * Abstract data-binding base for the photo_layout_row layout. It exposes an overlay view, a photo
 * ImageView, a play icon and a footer view, plus a bindable media, selected flag and position. A
 * concrete subclass pushes these values into the views through the three abstract setters.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.model.beans.Media;
import app.selravo.R;

public abstract class PhotoLayoutRowBinding extends ViewDataBinding {
    @NonNull
    public final View overlayView;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView playIcon;
    @Bindable
    public Media media;
    @Bindable
    public Boolean selected;
    /**
     * A primitive int, so it starts at 0, whereas selected is a Boolean object that may be null.
     */
    @Bindable
    public int position;
    @NonNull
    public final View footerView;

    public PhotoLayoutRowBinding(Object obj, View view, View overlayView, ImageView photoImage, ImageView playIcon, View footerView) {
        // Zero observable local fields are registered by this base.
        super(obj, view, 0);
        this.overlayView = overlayView;
        this.photoImage = photoImage;
        this.playIcon = playIcon;
        this.footerView = footerView;
    }

    @NonNull
    public static PhotoLayoutRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingUtil.mapper;
        // The parent supplies layout parameters, but the view is not attached to it, so the caller
        // must add the returned root itself; a null parent is accepted.
        return (PhotoLayoutRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.photo_layout_row, viewGroup, false, null);
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setMedia(@Nullable Media media);

    public abstract void setPosition(int position);
}
