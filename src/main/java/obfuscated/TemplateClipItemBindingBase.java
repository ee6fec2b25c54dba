/*
 * Declares the typed views and bindable variables of a template clip row inflated from
 * template_screen_media_list_item. The concrete binding resolved by the data-binding runtime
 * implements the three setters and the actual view updates. A caller inflates a row through an
 * inflate overload, or attaches to an existing view with bind. It then sets clip, listener and
 * position, and the getters read these back from the protected fields.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.lanravo.revamp.model.TemplateClip;
import app.selravo.R;
import obfuscated.TemplateMediaAdapter.TemplateMediaCallback;

/**
 * Binding of a template clip row (template_screen_media_list_item): the duration, the thumbnail in its card, the location row and the selection overlay; clip, listener and position are its variables.
 */
public abstract class TemplateClipItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView thumbCard;
    @NonNull
    public final RelativeLayout locationContainer;
    @NonNull
    public final View selectionOverlay;
    /**
     * The setters are abstract, so storing this value and updating any view are left to the
     * concrete subclass; it stays null until a setter runs.
     */
    @Bindable
    @Nullable
    protected TemplateClip clip;
    @Bindable
    @Nullable
    protected TemplateMediaCallback listener;
    /**
     * Stays 0 until setPosition is called, so an unset row reports position 0.
     */
    @Bindable
    protected int position;

    protected TemplateClipItemBindingBase(Object bindingComponent, View root, TextView durationText, ImageView image, CardView thumbCard, RelativeLayout locationContainer, View selectionOverlay) {
        // The 0 means no observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.durationText = durationText;
        this.image = image;
        this.thumbCard = thumbCard;
        this.locationContainer = locationContainer;
        this.selectionOverlay = selectionOverlay;
    }

    public abstract void setClip(@Nullable TemplateClip clip);

    @Nullable
    public TemplateClip getClip() {
        return clip;
    }

    public abstract void setListener(@Nullable TemplateMediaCallback listener);

    @Nullable
    public TemplateMediaCallback getListener() {
        return listener;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    @NonNull
    public static TemplateClipItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateClipItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each factory resolves the layout through the data-binding runtime, so the object
        // returned is the concrete subclass and not this abstract type.
        return ViewDataBinding.<TemplateClipItemBindingBase>inflateInternal(inflater, R.layout.template_screen_media_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateClipItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return the row view detached, for the caller to attach.
        return ViewDataBinding.<TemplateClipItemBindingBase>inflateInternal(inflater, R.layout.template_screen_media_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TemplateClipItemBindingBase bind(@NonNull View view) {
        return (TemplateClipItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.template_screen_media_list_item);
    }
}
