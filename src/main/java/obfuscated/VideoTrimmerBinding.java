/*
 * An abstract data binding for a video trimmer layout. It exposes seven views as non-null final
 * fields and two bindable variables, videoPath and viewModel. Subclasses provide refreshBindings
 * and setViewModel.
 */
package obfuscated;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.selravo.vlogging.trimcut.views.TimeLineView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoTrimmerBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final View overlayView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RelativeLayout playerContainer;
    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final TimeLineView timeLineView;
    @NonNull
    public final RelativeLayout controlsContainer;
    @NonNull
    public final RelativeLayout trimmerContainer;
    /**
     * No setter for videoPath is declared here, unlike viewModel.
     */
    @Bindable
    public String videoPath;
    @Bindable
    public InputEventListener viewModel;
    
    public VideoTrimmerBinding(final Object bindingComponent, final View root, final RelativeLayout trimmerContainer, final AppCompatImageView thumbnailView, final RelativeLayout playerContainer, final PlayerView playerView, final View overlayView, final RelativeLayout controlsContainer, final TimeLineView timeLineView) {
        // Passes 0 as the count of observed fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.trimmerContainer = trimmerContainer;
        this.thumbnailView = thumbnailView;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.overlayView = overlayView;
        this.controlsContainer = controlsContainer;
        this.timeLineView = timeLineView;
    }
    
    public abstract void refreshBindings();
    
    public abstract void setViewModel(@Nullable final InputEventListener viewModel);
}
