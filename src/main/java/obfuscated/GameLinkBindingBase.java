/*
 * Holds the views of a multiplayer game-link chat card and the GameLinkViewModel that fills them,
 * and leaves the binding work to a subclass. The constructor only stores the sixteen views handed
 * to it and tells ViewDataBinding there are no observed fields, so nothing here reacts to data
 * changes. A subclass implements setViewModel, and until a model is set viewModel stays null.
 */
package obfuscated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base of GameLinkBinding (layout friends_message_list_item_mp_game, a multiplayer game
 * link card in a chat): the views it binds, in the order of its constructor, and its view model.
 */
public abstract class GameLinkBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout startedFrame;
    @NonNull
    public final FrameLayout pendingFrame;
    @NonNull
    public final ConstraintLayout resultLayout;
    @NonNull
    public final RoundedCornerImageView gameImage;
    @NonNull
    public final ShapeableImageView firstPlayerImage;
    @NonNull
    public final ShapeableImageView secondPlayerImage;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView gameNameView;
    @NonNull
    public final TextView startedView;
    @NonNull
    public final TextView expiryView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView firstEmojiView;
    @NonNull
    public final TextView firstResultView;
    @NonNull
    public final TextView secondEmojiView;
    @NonNull
    public final TextView secondResultView;
    @NonNull
    public final TextView completedView;

    /**
     * Null until a view model is set; it is protected so the subclass's binding code can read it.
     */
    @Nullable
    protected GameLinkViewModel viewModel;

    /**
     * Views arrive in field order. The two FrameLayouts, the two ShapeableImageViews and the ten
     * TextViews share types, so swapping two arguments still compiles and quietly puts text or
     * images in the wrong place.
     */
    protected GameLinkBindingBase(@Nullable Object bindingComponent, @NonNull View root, FrameLayout startedFrame,
                                  FrameLayout pendingFrame, ConstraintLayout resultLayout, RoundedCornerImageView gameImage,
                                  ShapeableImageView firstPlayerImage, ShapeableImageView secondPlayerImage, TextView badgeView,
                                  TextView gameNameView, TextView startedView, TextView expiryView, TextView descriptionView,
                                  TextView firstEmojiView, TextView firstResultView, TextView secondEmojiView,
                                  TextView secondResultView, TextView completedView) {
        // Zero observed fields, so ViewDataBinding registers no change listeners for this card.
        super(bindingComponent, root, 0);
        this.startedFrame = startedFrame;
        this.pendingFrame = pendingFrame;
        this.resultLayout = resultLayout;
        this.gameImage = gameImage;
        this.firstPlayerImage = firstPlayerImage;
        this.secondPlayerImage = secondPlayerImage;
        this.badgeView = badgeView;
        this.gameNameView = gameNameView;
        this.startedView = startedView;
        this.expiryView = expiryView;
        this.descriptionView = descriptionView;
        this.firstEmojiView = firstEmojiView;
        this.firstResultView = firstResultView;
        this.secondEmojiView = secondEmojiView;
        this.secondResultView = secondResultView;
        this.completedView = completedView;
    }

    /**
     * Each concrete binding must implement this; the base class itself never assigns viewModel.
     */
    public abstract void setViewModel(@Nullable GameLinkViewModel viewModel);
}
