/*
 * Declares the typed view references and bindable variables of a TV episode page binding.
 * DataBindingUtil inflates trail_tv_item into the implementing class, which passes each view and
 * include binding up through the constructor, while callers set the two variables through the
 * abstract setters. In series mode WatchableAdapter inflates this binding, sets the cast listener
 * at once, and hands the binding to TrailViewHolder3.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding base of a TV episode page (trail_tv_item) that WatchPlayerBinding implements: the
 * views and the three includes (watch_body, trail_tv_layout, watch_seek_bar_layout) in the order of
 * its super call, and its two variables (the page's callbacks and the episode's view model).
 */
public abstract class WatchPlayerBindingBase extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a holder can keep a
     * reference for the binding's whole life.
     */
    @NonNull
    public final View bottomGradientView;
    @NonNull
    public final Guideline guidelineVerticalMid;
    /**
     * An included layout is exposed as its own binding object, so its views are reached through
     * this field rather than by id on the root.
     */
    @NonNull
    public final WatchBodyBinding watchBody;
    /**
     * Seek feedback comes as two matching sets, one backward and one forward, each an animation
     * image, an overlay view and a text label.
     */
    @NonNull
    public final ImageView seekBackwardAnimation;
    @NonNull
    public final View seekBackwardOverlay;
    @NonNull
    public final TextView seekBackwardText;
    @NonNull
    public final ImageView seekForwardAnimation;
    @NonNull
    public final View seekForwardOverlay;
    @NonNull
    public final TextView seekForwardText;
    @NonNull
    public final View topGradientView;
    @NonNull
    public final BaseStreakEpisodeBinding trailTvLayout;
    @NonNull
    public final ProgressBinding watchSeekBarLayout;
    /**
     * Bindable variables are plain fields read by the layout's expressions; setting them through
     * the setters below lets the binding notify and schedule a rebind.
     */
    @Bindable
    public CastDeviceListener castListener;
    @Bindable
    public StreakEpisodeViewModel watchState;

    protected WatchPlayerBindingBase(Object bindingComponent, View root, View bottomGradientView,
            Guideline guidelineVerticalMid, WatchBodyBinding watchBody, ImageView seekBackwardAnimation,
            View seekBackwardOverlay, TextView seekBackwardText, ImageView seekForwardAnimation,
            View seekForwardOverlay, TextView seekForwardText, View topGradientView,
            BaseStreakEpisodeBinding trailTvLayout, ProgressBinding watchSeekBarLayout) {
        // Three local fields: the three includes (WatchPlayerBinding.onFieldChange).
        super(bindingComponent, root, 3);
        this.bottomGradientView = bottomGradientView;
        this.guidelineVerticalMid = guidelineVerticalMid;
        this.watchBody = watchBody;
        this.seekBackwardAnimation = seekBackwardAnimation;
        this.seekBackwardOverlay = seekBackwardOverlay;
        this.seekBackwardText = seekBackwardText;
        this.seekForwardAnimation = seekForwardAnimation;
        this.seekForwardOverlay = seekForwardOverlay;
        this.seekForwardText = seekForwardText;
        this.topGradientView = topGradientView;
        this.trailTvLayout = trailTvLayout;
        this.watchSeekBarLayout = watchSeekBarLayout;
    }

    /**
     * Takes the value for castListener (same type and parameter name); WatchableAdapter passes its
     * selravoTvCallbacks here right after inflating the layout.
     */
    public abstract void setPlayerViewModel(@Nullable CastDeviceListener castListener);

    /**
     * Accepts null, so a holder can clear the episode's view model as well as replace it.
     */
    public abstract void setWatchState(@Nullable StreakEpisodeViewModel watchState);
}
