/*
 * Holds the sixteen views of a game-message list row and its GameMessage variable. A concrete
 * subclass passes the views in through the constructor and implements setViewModel and the binding
 * itself. The fields are final, so the set of views is fixed once the binding is built.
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
 * The binding base of GameListItemBinding (layout friends_message_list_item_sp_game, a single-player
 * game message in a chat): the views it binds, in the order of its constructor, and its GameMessage.
 */
public abstract class AbstractGameListItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout statusFrame;
    @NonNull
    public final FrameLayout actionFrame;
    @NonNull
    public final ConstraintLayout bottomFrame;
    @NonNull
    public final RoundedCornerImageView avatarView;
    @NonNull
    public final ShapeableImageView ownerAvatar;
    @NonNull
    public final ShapeableImageView opponentAvatar;
    @NonNull
    public final TextView drawBadge;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView winBadge;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView crownText;
    @NonNull
    public final TextView ownerNameText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView opponentNameText;
    @NonNull
    public final TextView expiryText;

    /**
     * Null until setViewModel is called; the subclass reads it when it binds.
     */
    @Nullable
    protected GameMessage viewModel;

    /**
     * Parameters map to fields by position only, and eleven of them are TextViews, so swapping two
     * TextViews here or in the subclass's call compiles but wires the wrong view.
     */
    protected AbstractGameListItemBinding(@Nullable Object bindingComponent, @NonNull View root, FrameLayout statusFrame,
                                          FrameLayout actionFrame, ConstraintLayout bottomFrame, RoundedCornerImageView avatarView,
                                          ShapeableImageView ownerAvatar, ShapeableImageView opponentAvatar, TextView drawBadge,
                                          TextView gameNameText, TextView winBadge, TextView resultText, TextView messageText,
                                          TextView crownText, TextView ownerNameText, TextView pointsText,
                                          TextView opponentNameText, TextView expiryText) {
        // Zero local field observers, so this base registers no observable fields; what the row
        // shows changes only through the subclass's own binding.
        super(bindingComponent, root, 0);
        this.statusFrame = statusFrame;
        this.actionFrame = actionFrame;
        this.bottomFrame = bottomFrame;
        this.avatarView = avatarView;
        this.ownerAvatar = ownerAvatar;
        this.opponentAvatar = opponentAvatar;
        this.drawBadge = drawBadge;
        this.gameNameText = gameNameText;
        this.winBadge = winBadge;
        this.resultText = resultText;
        this.messageText = messageText;
        this.crownText = crownText;
        this.ownerNameText = ownerNameText;
        this.pointsText = pointsText;
        this.opponentNameText = opponentNameText;
        this.expiryText = expiryText;
    }

    /**
     * The subclass stores the message here and decides when the row rebinds.
     */
    public abstract void setViewModel(@Nullable GameMessage viewModel);
}
