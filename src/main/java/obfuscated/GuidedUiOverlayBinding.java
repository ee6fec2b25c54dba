package obfuscated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_guiding_nudge_skip_seekbar (the 10 s forward / backward and seek bar guide of a
 * trail page: icon and text in a container); GuidedUiOverlayBindingImpl is its implementation. Its
 * variables are the nudge on show (uiState) and the callback run when the guide's animation ends.
 */
public abstract class GuidedUiOverlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView nudgeIcon;
    @NonNull
    public final FrameLayout nudgeContainer;
    @Bindable
    @Nullable
    public ObservableField<NudgeType> uiState;
    @Bindable
    @Nullable
    public Callback2 guideHandler;

    protected GuidedUiOverlayBinding(@Nullable DataBindingComponent bindingComponent, View root, ImageView nudgeIcon,
                                     FrameLayout nudgeContainer) {
        super(bindingComponent, root, 1);
        this.nudgeIcon = nudgeIcon;
        this.nudgeContainer = nudgeContainer;
    }

    public abstract void setUiState(@Nullable ObservableField<NudgeType> uiState);

    public abstract void setGuideHandler(@Nullable Callback2 guideHandler);
}
