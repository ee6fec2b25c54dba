/*
 * Abstract data binding for a player screen. It holds a CoordinatorLayout, a FrameLayout, an
 * ImageView, a PlayerView, top and bottom RelativeLayouts, and an included
 * TrailShareContentBinding kept in toolbarBinding. The constructor only stores these; the views
 * are filled in by a subclass.
 */
package obfuscated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerScreenBinding extends ViewDataBinding
{
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RelativeLayout relativeLayoutBottom;
    @NonNull
    public final RelativeLayout relativeLayoutTop;
    @NonNull
    public final TrailShareContentBinding toolbarBinding;
    
    public PlayerScreenBinding(final Object o, final View view, final ImageView imageView, final CoordinatorLayout coordinatorLayout, final FrameLayout frameLayout, final PlayerView playerView, final RelativeLayout relativeLayoutTop, final RelativeLayout relativeLayoutBottom, final TrailShareContentBinding toolbarBinding) {
        // 1 is the number of local fields the base class tracks for change notifications.
        super(o, view, 1);
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.playerView = playerView;
        this.relativeLayoutTop = relativeLayoutTop;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.toolbarBinding = toolbarBinding;
    }
}
