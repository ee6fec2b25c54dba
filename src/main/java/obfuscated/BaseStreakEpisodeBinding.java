/*
 * Abstract binding that holds twenty-three overlay views as public final fields, two of them
 * ViewStubHolder wrappers rather than views, plus two variables, presenter and streakItem, whose
 * setters a subclass supplies. The constructor assigns each field from the argument in the same
 * position and reserves nine local observable slots in ViewDataBinding.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The binding base of StreakEpisodeBinding (layout trail_tv_layout, the selravo_tv episode card's
 * overlay, included by WatchPlayerBinding): the views it binds, in the order of its constructor,
 * the two stubs (L2 banner, product widget) and its variables, the card presenter and the episode
 * item. It observes nine fields of the item.
 */
public abstract class BaseStreakEpisodeBinding extends ViewDataBinding {
    /**
     * The top-level container of this binding's views.
     */
    @NonNull
    public final ConstraintLayout streakContainer;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final ImageView progressIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView likeIcon;
    /**
     * This field is typed ViewStubHolder, unlike its neighbours, so it holds the stub wrapper and
     * not the banner view itself.
     */
    @NonNull
    public final ViewStubHolder l2BannerStub;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ConstraintLayout followContainer;
    @NonNull
    public final CircularProgressIndicator progressBar;
    /**
     * A ConstraintLayout Group: its visibility setting is applied to every view it references.
     */
    @NonNull
    public final Group productRelatedGroup;
    /**
     * Like l2BannerStub, this is a ViewStubHolder and not the widget view.
     */
    @NonNull
    public final ViewStubHolder productWidgetStub;
    @NonNull
    public final AppCompatTextView viewCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView commentCountText;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView rightButton;
    /** The twelfth bound view (slot 12); the binding only clears its tag. */
    @NonNull
    public final TextView labelText;
    /** The cast icons (on, off) and label the TV card fades with its product widget. */
    @NonNull
    public final ImageView castOn;
    @NonNull
    public final ImageView castOff;
    @NonNull
    public final TextView tvCast;

    @Nullable
    protected CastDeviceListener presenter;
    @Nullable
    protected StreakEpisodeViewModel streakItem;

    /**
     * All twenty-three views are passed by position in field order; swapping two arguments of the
     * same type, such as titleText and subtitleText, would still compile but bind the wrong views.
     */
    protected BaseStreakEpisodeBinding(@Nullable Object bindingComponent, @NonNull View root,
                                       ConstraintLayout streakContainer, ImageView infoIcon, ImageView progressIcon,
                                       ImageView shareIcon, ImageView likeIcon, ViewStubHolder l2BannerStub, ImageView thumbnail,
                                       ConstraintLayout followContainer, CircularProgressIndicator progressBar,
                                       Group productRelatedGroup, ViewStubHolder productWidgetStub, AppCompatTextView viewCountText,
                                       TextView titleText, TextView subtitleText, AppCompatTextView descriptionText,
                                       AppCompatTextView commentCountText, TextView footerView, TextView leftButton,
                                       TextView rightButton, TextView labelText, ImageView castOn,
                                       ImageView castOff, TextView tvCast) {
        // The 9 is the local field count: ViewDataBinding makes that many listener slots for the
        // observables the subclass registers.
        super(bindingComponent, root, 9);
        this.streakContainer = streakContainer;
        this.infoIcon = infoIcon;
        this.progressIcon = progressIcon;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.l2BannerStub = l2BannerStub;
        this.thumbnail = thumbnail;
        this.followContainer = followContainer;
        this.progressBar = progressBar;
        this.productRelatedGroup = productRelatedGroup;
        this.productWidgetStub = productWidgetStub;
        this.viewCountText = viewCountText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.commentCountText = commentCountText;
        this.footerView = footerView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.labelText = labelText;
        this.castOn = castOn;
        this.castOff = castOff;
        this.tvCast = tvCast;
    }

    public abstract void setPresenter(@Nullable CastDeviceListener presenter);

    public abstract void setStreakItem(@Nullable StreakEpisodeViewModel streakItem);
}
