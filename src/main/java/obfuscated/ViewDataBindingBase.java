/*
 * Data binding base for a layout with a thumbnail, play and close icons and four text views, plus
 * one bindable AttachmentMetaData value. The setter is left abstract for a subclass, while the
 * getter only returns mAttachmentMetaData. The static inflate builds the binding from its layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewDataBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timestampView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView thumbnailImage;
    @Bindable
    public AttachmentMetaData mAttachmentMetaData;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first TextView is the title, and the last three fill subtitle, timestamp and status in
     * that order, so call sites must keep this order.
     */
    public ViewDataBindingBase(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4) {
        // Zero means the base ViewDataBinding tracks no observable local fields.
        super(obj, view, 0);
        this.titleView = textView;
        this.rootLayout = constraintLayout;
        this.thumbnailImage = shapeableImageView;
        this.playIcon = imageView;
        this.closeIcon = imageView2;
        this.subtitleView = textView2;
        this.timestampView = textView3;
        this.statusView = textView4;
    }

    public abstract void setAttachmentMetaData(@Nullable AttachmentMetaData attachmentMetaData);

    @Nullable
    public AttachmentMetaData getAttachmentMetaData() {
        // Stays null until something assigns the field.
        return mAttachmentMetaData;
    }

    /** The audio thumbnail screen's layout (fragment_add_audio_thumbnail), bound by the app's mapper. */
    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must not be null, because LayoutInflater needs it to attach
        // the view.
        return DataBindingUtil.inflate(inflater, app.selravo.R.layout.fragment_add_audio_thumbnail, root, attachToRoot);
    }
}
