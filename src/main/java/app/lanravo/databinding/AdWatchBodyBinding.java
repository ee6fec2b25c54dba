/*
 * Abstract binding for the ad video body: holds the ExoPlayer PlayerView, a thumbnail, play,
 * replay, mute and close icons, a circular progress view, an overlay layout and ad label views,
 * plus a bindable AdItemVm. AdItemBindingImpl sets that model through setVm during its own
 * executeBindings.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.vm.AdItemVm;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class AdWatchBodyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final TextView adText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView muteIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView replayIcon;
    @NonNull
    public final CircularProgressView progressView;
    /**
     * Set through the subclass's setVm; AdItemBindingImpl calls that setter with its own model.
     */
    @Bindable
    public AdItemVm vm;

    /**
     * Views are matched by position, so this order must match the subclass's super call; the many
     * ImageView parameters would swap silently if reordered.
     */
    public AdWatchBodyBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, ImageView closeIcon, LinearLayout linearLayout, RelativeLayout overlayLayout, ImageView muteIcon, ImageView playIcon, ImageView replayIcon, PlayerView playerView, CircularProgressView progressView, ImageView adIcon, TextView adText) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.closeIcon = closeIcon;
        this.overlayLayout = overlayLayout;
        this.muteIcon = muteIcon;
        this.playIcon = playIcon;
        this.replayIcon = replayIcon;
        this.playerView = playerView;
        this.progressView = progressView;
        this.adIcon = adIcon;
        this.adText = adText;
    }

    public abstract void setVm(@Nullable AdItemVm vm);
}
