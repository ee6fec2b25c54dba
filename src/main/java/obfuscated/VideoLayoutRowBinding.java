package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.model.beans.Media;
import app.selravo.R;

/**
 * Binding for R.layout.video_layout_row (a video of the media picker): the selected overlay, the
 * thumbnail, the duration, the tinge a tap flashes and the badge of a selected video; a concrete
 * subclass (VideoThumbnailBinding) implements the setters of the three bindable values. Written from
 * its callers (MediaAdapter, MediaClickListener) and its subclass's constructor.
 */
public abstract class VideoLayoutRowBinding extends ViewDataBinding {
    @NonNull
    public final View overlay;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final View selectedTinge;
    @NonNull
    public final ImageView selectionBadge;
    @Bindable
    public Media media;
    @Bindable
    public Boolean selected;
    @Bindable
    public int position;

    public VideoLayoutRowBinding(Object bindingComponent, View root, View overlay, ImageView thumbnail, TextView durationText,
                                 View selectedTinge, ImageView selectionBadge) {
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.thumbnail = thumbnail;
        this.durationText = durationText;
        this.selectedTinge = selectedTinge;
        this.selectionBadge = selectionBadge;
    }

    @NonNull
    public static VideoLayoutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (VideoLayoutRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_layout_row, parent, attachToParent, null);
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setMedia(@Nullable Media media);

    public abstract void setPosition(int position);
}
