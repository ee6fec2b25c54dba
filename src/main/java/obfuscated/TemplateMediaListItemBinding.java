/*
 * Holds the views of one clip slot of a template list and its three bindable values: the clip, the
 * callback and the slot's index. The constructor fills the view fields once. The bindable values
 * change through the abstract setters, and the getters read back whatever was last stored. inflate
 * builds the layout and returns the matching binding.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.model.TemplateClip;
import app.selravo.R;

/**
 * Binding for R.layout.template_media_list_item (one clip slot of a template); TemplateClipBinding
 * implements the setters for the three bindable values.
 */
public abstract class TemplateMediaListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final CardView clipCard;
    @NonNull
    public final RelativeLayout clipLayout;
    @NonNull
    public final View selectionOverlay;
    @Bindable
    protected TemplateClip templateClip;
    @Bindable
    protected TemplateMediaAdapter.TemplateMediaCallback listener;
    /**
     * Stays 0 until setPosition runs, so a fresh binding reads as the first slot.
     */
    @Bindable
    protected int position;

    public TemplateMediaListItemBinding(Object component, View root, ImageView deleteImage, TextView durationText,
            ImageView thumbnail, CardView clipCard, RelativeLayout clipLayout, View selectionOverlay) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(component, root, 0);
        this.deleteImage = deleteImage;
        this.durationText = durationText;
        this.thumbnail = thumbnail;
        this.clipCard = clipCard;
        this.clipLayout = clipLayout;
        this.selectionOverlay = selectionOverlay;
    }

    @NonNull
    public static TemplateMediaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The null binding component makes the default one apply. The cast relies on this layout
        // producing a subclass of this type.
        return (TemplateMediaListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.template_media_list_item,
                parent, attachToRoot, null);
    }

    @Nullable
    public TemplateClip getTemplateClip() {
        return templateClip;
    }

    @Nullable
    public TemplateMediaAdapter.TemplateMediaCallback getListener() {
        return listener;
    }

    public int getPosition() {
        return position;
    }

    public abstract void setTemplateClip(@Nullable TemplateClip templateClip);

    public abstract void setListener(@Nullable TemplateMediaAdapter.TemplateMediaCallback listener);

    public abstract void setPosition(int position);
}
