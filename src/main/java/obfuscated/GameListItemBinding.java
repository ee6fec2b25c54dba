/*
 * Data-binding class that renders one game entry from a GameMessage view model: winner and loser
 * avatars with colored strokes, crown or poop emoji with thumbs text, game name, thumbnail, rich
 * message text, an expiry label and which status frames show. Callers set the model through
 * setViewModel, or setVariable with id 56, which marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the instance lock and derives every
 * display value from the model in one pass. It pushes those values to the views only when bit 1 or
 * bit 2 is set.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.Player;
import app.selravo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class GameListItemBinding extends AbstractGameListItemBinding {
    /**
     * Lists views that have no binding tag but that mapBindings must still locate. The barrier
     * goes into slot 18 of the 19-slot array, and that slot is never handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 1 means the view model changed and bit 2 means everything must be rebound. Starting at
     * -1 sets every bit, so the first executeBindings binds all views.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView photoView;

    static {
        VIEW_INDEXES.put(R.id.barrier, 18);
    }

    public GameListItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, VIEW_INDEXES));
    }

    private GameListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Array slots follow the layout's binding indices. The superclass takes every slot except
        // 0 (the root ConstraintLayout), 9 (the photo view) and 18 (the barrier).
        super(dataBindingComponent, view, (FrameLayout) objectArray[7], (FrameLayout) objectArray[6], (ConstraintLayout) objectArray[8],
                (RoundedCornerImageView) objectArray[1], (ShapeableImageView) objectArray[10], (ShapeableImageView) objectArray[13],
                (TextView) objectArray[16], (TextView) objectArray[2], (TextView) objectArray[5], (TextView) objectArray[4], (TextView) objectArray[3],
                (TextView) objectArray[11], (TextView) objectArray[12], (TextView) objectArray[14], (TextView) objectArray[15], (TextView) objectArray[17]);
        // Clearing the tags removes the markers the generated layout used to find these views, so
        // none keeps a stale tag.
        this.statusFrame.setTag(null);
        this.actionFrame.setTag(null);
        this.bottomFrame.setTag(null);
        this.avatarView.setTag(null);
        this.ownerAvatar.setTag(null);
        this.opponentAvatar.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.photoView = (ImageView) objectArray[9];
        this.photoView.setTag(null);
        this.drawBadge.setTag(null);
        this.gameNameText.setTag(null);
        this.winBadge.setTag(null);
        this.resultText.setTag(null);
        this.messageText.setTag(null);
        this.crownText.setTag(null);
        this.ownerNameText.setTag(null);
        this.pointsText.setTag(null);
        this.opponentNameText.setTag(null);
        this.expiryText.setTag(null);
        this.setRootTag(view);
        // Requests the first rebind, so the views get filled even if no view model is ever set;
        // with a null model that pass hides or empties everything.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable GameMessage gameMessage) {
        // The model is stored before the dirty bit is set, so the rebind that follows reads the
        // new value. notifyPropertyChanged(56) informs listeners registered for that property.
        this.viewModel = gameMessage;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Because the flags are taken and cleared under the lock, a setViewModel call that
            // arrives while binding runs sets a fresh bit. That call then triggers another pass
            // instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameMessage gameMessage = this.viewModel;
        // Non-zero when bit 1 or bit 2 is set, including the initial -1; other bits are ignored.
        long changed = flags & 3L;
        int ownerTint;
        int opponentTint;
        boolean isDraw;
        String gameName;
        int opponentStroke;
        String expiryLabel;
        String opponentPhoto;
        int ownerStroke;
        String opponentName;
        String message;
        String ownerName;
        String ownerEmoji;
        boolean showActionFrame;
        String opponentEmoji;
        boolean showExpiry;
        boolean actionable;
        String thumbUrl;
        String currentPhoto;
        boolean showStatusFrame;
        boolean hasStatus;
        boolean showFooter;
        boolean showWinBadge;
        boolean completed;
        if (changed != 0L) {
            Player otherPlayer;
            int hours;
            Player currentPlayer;
            GameEntity gameEntity;
            // A null model leaves every text null, every color 0 and every visibility false, so
            // all the driven views are hidden or emptied.
            if (gameMessage != null) {
                hasStatus = gameMessage.hasGameStatus();
                gameEntity = gameMessage.getGameInfo();
                opponentName = gameMessage.getThumbsText(gameMessage.isOtherUserWinner());
                // The owner avatar is fed from the winner player and the opponent avatar from the
                // loser player.
                currentPlayer = gameMessage.getWinnerPlayer();
                completed = gameMessage.isCompleted();
                ownerName = gameMessage.getThumbsText(gameMessage.isCurrentUserWinner());
                isDraw = gameMessage.isDraw();
                hours = gameMessage.getInternalExpiryHours();
                // Crown when the current user won, poop emoji otherwise; the opponent side mirrors
                // this using isOtherUserWinner.
                ownerEmoji = gameMessage.isCurrentUserWinner() ? "👑" : "💩";
                showFooter = gameMessage.hasGameStatus();
                thumbUrl = gameMessage.getThumbUrl();
                message = gameMessage.getText();
                opponentStroke = gameMessage.getBackgroundColor(gameMessage.isOtherUserWinner());
                otherPlayer = gameMessage.getLoserPlayer();
                // The four visibility flags split on status and expiry. Example: no game status
                // and expired shows statusFrame and winBadge but hides actionFrame and the expiry
                // label; no status and not expired gives the reverse. With a status all four are
                // false, and the photo view and footer show instead.
                showActionFrame = !gameMessage.hasGameStatus() && !gameMessage.isExpired();
                ownerTint = gameMessage.getTextColor(gameMessage.isCurrentUserWinner());
                opponentTint = gameMessage.getTextColor(gameMessage.isOtherUserWinner());
                if (gameMessage.isOtherUserWinner()) {
                    opponentEmoji = "👑";
                } else {
                    opponentEmoji = "💩";
                }
                showStatusFrame = !gameMessage.hasGameStatus() && gameMessage.isExpired();
                showWinBadge = gameMessage.isExpired() && !gameMessage.hasGameStatus();
                ownerStroke = gameMessage.getBackgroundColor(gameMessage.isCurrentUserWinner());
                if (!gameMessage.isExpired() && !gameMessage.hasGameStatus()) {
                    showExpiry = true;
                } else {
                    showExpiry = false;
                }
                actionable = gameMessage.isActionable();
            } else {
                actionable = false;
                opponentStroke = 0;
                ownerStroke = 0;
                hasStatus = false;
                gameEntity = null;
                opponentName = null;
                thumbUrl = null;
                message = null;
                currentPlayer = null;
                completed = false;
                ownerName = null;
                isDraw = false;
                hours = 0;
                ownerEmoji = null;
                showFooter = false;
                otherPlayer = null;
                showActionFrame = false;
                ownerTint = 0;
                opponentEmoji = null;
                showStatusFrame = false;
                showWinBadge = false;
                opponentTint = 0;
                showExpiry = false;
            }
            gameName = gameEntity != null ? gameEntity.getName() : null;
            if (currentPlayer != null) {
                currentPhoto = currentPlayer.getPhoto();
            } else {
                currentPhoto = null;
            }
            // Formatted on every change, even for a null model where hours is 0. With 5 hours, the
            // resource string receives the integer 5 as its format argument.
            expiryLabel = String.format(this.resultText.getResources().getString(R.string.link_expires_in_x_hours), Integer.valueOf(hours));
            if (otherPlayer != null) {
                opponentPhoto = otherPlayer.getPhoto();
            } else {
                opponentPhoto = null;
            }
        } else {
            // No relevant bit is set, so these defaults only satisfy definite assignment; the
            // block below that would apply them is skipped.
            ownerStroke = 0;
            expiryLabel = null;
            opponentPhoto = null;
            showActionFrame = false;
            showFooter = false;
            gameName = null;
            message = null;
            showStatusFrame = false;
            thumbUrl = null;
            hasStatus = false;
            showWinBadge = false;
            showExpiry = false;
            isDraw = false;
            actionable = false;
            currentPhoto = null;
            opponentName = null;
            completed = false;
            ownerTint = 0;
            opponentTint = 0;
            opponentStroke = 0;
            ownerName = null;
            ownerEmoji = null;
            opponentEmoji = null;
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.statusFrame, showStatusFrame);
            BindingAdapters.setVisible(this.actionFrame, showActionFrame);
            BindingAdapters.setVisible(this.bottomFrame, showFooter);
            RoundedCornerImageView avatarView = this.avatarView;
            ImageLoader2.loadImage(avatarView, thumbUrl, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.bg_rounded_button_gray), null);
            ImageLoader2.load(this.ownerAvatar, currentPhoto, null, null);
            this.ownerAvatar.setStrokeColor(ColorStateList.valueOf(ownerStroke));
            ImageLoader2.load(this.opponentAvatar, opponentPhoto, null, null);
            this.opponentAvatar.setStrokeColor(ColorStateList.valueOf(opponentStroke));
            BindingAdapters.setVisible(this.photoView, hasStatus);
            BindingAdapters.setVisible(this.drawBadge, isDraw);
            TextAdapters.setText(this.gameNameText, gameName);
            BindingAdapters.setVisible(this.winBadge, showWinBadge);
            TextAdapters.setText(this.resultText, expiryLabel);
            // resultText carries the expiry label and shows only while the game is unexpired and
            // has no status.
            BindingAdapters.setVisible(this.resultText, showExpiry);
            TextView messageView = this.messageText;
            // The message is set as rich text but shown only when the model is actionable.
            RichTextBindingAdapter.INSTANCE.setRichText(messageView, message);
            BindingAdapters.setVisible(this.messageText, actionable);
            // Both emoji and both thumbs texts show only once the game is completed; pointsText
            // holds the opponent's emoji.
            TextAdapters.setText(this.crownText, ownerEmoji);
            BindingAdapters.setVisible(this.crownText, completed);
            TextAdapters.setText(this.ownerNameText, ownerName);
            BindingAdapters.setVisible(this.ownerNameText, completed);
            TextAdapters.setText(this.pointsText, opponentEmoji);
            BindingAdapters.setVisible(this.pointsText, completed);
            TextAdapters.setText(this.opponentNameText, opponentName);
            BindingAdapters.setVisible(this.opponentNameText, completed);
            BindingAdapters.setVisible(this.expiryText, showFooter);
            // setBackgroundTintList exists only from API 21, so on older builds the name
            // backgrounds keep their default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ownerNameText.setBackgroundTintList(ColorStateList.valueOf(ownerTint));
                this.opponentNameText.setBackgroundTintList(ColorStateList.valueOf(opponentTint));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits no binding step reads.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing is enough, because bit 2 alone makes executeBindings
            // rebind everything.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled;
        // 56 is the only id handled here. Other ids return false so the caller knows the value was
        // not applied, and a non-GameMessage value for 56 throws ClassCastException.
        if (56 == variableId) {
            this.setViewModel((GameMessage) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
