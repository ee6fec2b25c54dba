/*
 * Keeps direct references to the game-invite popup's views, looked up once by id when the binding
 * is built, so callers read fields instead of searching the tree. inflate creates the view tree
 * and hands it to the private constructor, which fills every field; bindNotification then copies
 * an invite's text, game name and image into those fields, with the image fetched asynchronously
 * by Glide.
 */
package app.lanravo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels;

import com.bumptech.glide.Glide;

/**
 * Binding of the game-invite popup (dialog_friends_game_notification): the invite text, the game's
 * name and image, and the accept, decline and close buttons.
 */
public final class DialogFriendsGameNotificationBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView notificationText;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final ImageView gameImage;
    @NonNull
    public final TextView acceptButton;
    @NonNull
    public final TextView declineButton;
    @NonNull
    public final ImageView closeButton;

    /**
     * findViewById returns null when the inflated layout has no view with that id, so the ids here
     * must match dialog_friends_game_notification; the fields are final, so this constructor is
     * the only place they are set.
     */
    private DialogFriendsGameNotificationBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.notificationText = rootView.findViewById(R.id.tv_notification_text);
        this.gameName = rootView.findViewById(R.id.tv_game_name);
        this.gameImage = rootView.findViewById(R.id.iv_game);
        this.acceptButton = rootView.findViewById(R.id.accept_button);
        this.declineButton = rootView.findViewById(R.id.decline_button);
        this.closeButton = rootView.findViewById(R.id.close_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Shows the invite: its text and the game's name and image (nothing changes for no invite). */
    public void bindNotification(@Nullable FriendsGameNotificationModels.GameNotification notification) {
        if (notification == null) {
            return;
        }
        notificationText.setText(notification.getNotificationText());
        gameName.setText(notification.getGameEntity().getName());
        // Glide.with(gameImage) ties the load to the lifecycle of the screen holding the view, and
        // into(gameImage) replaces any earlier request on that same view, so binding a new invite
        // does not leave an older image arriving late.
        Glide.with(gameImage).load(notification.getGameEntity().getImageUrl()).into(gameImage);
    }

    @NonNull
    public static DialogFriendsGameNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply the root's layout params, while the
        // attaching is left to the line below; with a null parent the root gets no params from it
        // and is never attached.
        View root = inflater.inflate(R.layout.dialog_friends_game_notification, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DialogFriendsGameNotificationBinding(root);
    }
}
