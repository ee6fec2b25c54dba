/*
 * Declares the data-binding base for the exit-ad screen. Subclasses look up each view and pass it
 * to the constructor, which only stores them as final fields. Each subclass implements
 * setViewModel to store the view model in the bindable field that getViewModel reads. inflate goes
 * through DataBindingUtil, which returns the subclass generated for the layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.scene.exitAds.ExitAdsViewModel;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The binding base of ExitAdsBinding's layout (activity_exit_ads): the views it binds, in the order
 * ExitAdsBinding passes them, its five observed fields and the viewModel variable.
 */
public abstract class ExitAdsBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout adContainer;

    @NonNull
    public final View bottomGradientView;

    @NonNull
    public final ImageView skipView;

    @NonNull
    public final ImageView adView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView ctaTextView;

    @NonNull
    public final CircularProgressIndicator countdownIndicator;

    @NonNull
    public final TextView countdownTextView;

    /** The sponsor-info icon (iv_sponser), which ExitAdsBinding maps by id. */
    @NonNull
    public final View infoButton;

    /**
     * The field is protected so the subclass's setViewModel can store the VM in it. getViewModel
     * returns whatever was last stored, which is null before any set.
     */
    @Bindable
    protected ExitAdsViewModel viewModel;

    /**
     * Several parameters share a type, such as the three ImageViews. Passing two of them in
     * swapped order still compiles, but it binds each field to the wrong view.
     */
    protected ExitAdsBindingBase(@Nullable Object bindingComponent, @NonNull View root, ConstraintLayout adContainer,
            View bottomGradientView, ImageView skipView, ImageView adView, ImageView thumbnailView, PlayerView playerView,
            TextView ctaTextView, CircularProgressIndicator countdownIndicator, TextView countdownTextView, View infoButton) {
        // The count given to ViewDataBinding sizes its array of local field listeners. Every
        // observed-field id the subclass uses must stay below this number.
        super(bindingComponent, root, 5);
        this.adContainer = adContainer;
        this.bottomGradientView = bottomGradientView;
        this.skipView = skipView;
        this.adView = adView;
        this.thumbnailView = thumbnailView;
        this.playerView = playerView;
        this.ctaTextView = ctaTextView;
        this.countdownIndicator = countdownIndicator;
        this.countdownTextView = countdownTextView;
        this.infoButton = infoButton;
    }

    /**
     * A subclass must at least assign the viewModel field here, or getViewModel keeps returning
     * the previous value.
     */
    public abstract void setViewModel(@Nullable ExitAdsViewModel viewModel);

    @Nullable
    public ExitAdsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ExitAdsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params from a parent. The
        // caller must set it as content itself. The returned binding is the subclass generated for
        // activity_exit_ads.
        return DataBindingUtil.inflate(inflater, R.layout.activity_exit_ads, null, false);
    }
}
