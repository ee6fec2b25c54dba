package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_guiding_nudge_center (the swipe guides of a trail page: next video, following,
 * discover; icon and text); DiscoverNudgeBinding is its implementation. Its variables are the nudge
 * on show (state) and the nudge type the stub was inflated for.
 */
public abstract class BaseDiscoverNudgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView nudgeImage;
    @Bindable
    @Nullable
    protected ObservableField<NudgeType> mState;
    @Bindable
    @Nullable
    protected NudgeType mNudgeType;

    protected BaseDiscoverNudgeBinding(@Nullable DataBindingComponent bindingComponent, View root, ImageView nudgeImage) {
        super(bindingComponent, root, 1);
        this.nudgeImage = nudgeImage;
    }

    public abstract void setState(@Nullable ObservableField<NudgeType> state);

    public void setNudgeType(@Nullable NudgeType nudgeType) {
        this.mNudgeType = nudgeType;
    }
}
