/*
 * Abstract data binding base that holds nine view references for a video player layout, each
 * assigned once in the constructor that subclasses call.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.util.SelravoPlayerHolder;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final SelravoPlayerHolder videoPlayerView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View controlsView;

    @NonNull
    public final RelativeLayout applyButton;

    @NonNull
    public final View shadowView;

    /**
     * Arguments are taken by position, not by name: messageList fills filterRecyclerView,
     * avatarImage fills playIcon and containerLayout fills applyButton, so subclasses must keep
     * this order.
     */
    public PlayerLayoutBinding(
            Object obj,
            View view,
            View emptyView,
            View divider,
            RecyclerView messageList,
            ImageView avatarImage,
            SelravoPlayerHolder playerHolder,
            View overLayView,
            View controlsView,
            RelativeLayout containerLayout,
            View shadowView) {
        // The 0 is ViewDataBinding's count of observable local fields, so no field changes are
        // tracked.
        super(
                obj,
                view,
                0);

        this.emptyView = emptyView;
        this.divider = divider;
        this.filterRecyclerView = messageList;
        this.playIcon = avatarImage;
        this.videoPlayerView = playerHolder;
        this.overlayView = overLayView;
        this.controlsView = controlsView;
        this.applyButton = containerLayout;
        this.shadowView = shadowView;
    }
}
