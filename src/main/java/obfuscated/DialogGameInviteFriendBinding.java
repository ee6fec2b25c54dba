/*
 * Abstract base that exposes the views of the game invite-friend dialog: the copy-link,
 * share-link, buttonWhastapp and SMS options, the buttonFriendsOnSelravo text with its group, and
 * two spacer views. inflate builds the layout through DataBindingUtil, whose mapper returns the
 * generated subclass, and that subclass finds the views and hands them to the constructor.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;

/**
 * The binding base of InviteFriendsBindingImpl's layout: the views it binds, as fields named after their ids.
 */
public abstract class DialogGameInviteFriendBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout buttonCopyLink;

    @NonNull
    public final TextView buttonFriendsOnSelravo;

    @NonNull
    public final FrameLayout buttonShareLink;

    @NonNull
    public final FrameLayout buttonWhastapp;

    /**
     * A ConstraintLayout Group, so the views it references can be shown or hidden together through
     * this one field.
     */
    @NonNull
    public final Group groupFriendsOnSelravo;

    @NonNull
    public final View viewCenter;

    @NonNull
    public final View viewSeparator;

    /** The SMS invite option GameDetailsActivity's invite sheet sets up. */
    @NonNull
    public final FrameLayout buttonSms;

    /**
     * Passes 0 local fields to ViewDataBinding: the layout observes no values, so the binding only
     * holds views.
     */
    protected DialogGameInviteFriendBinding(@Nullable Object bindingComponent, @NonNull View root, FrameLayout buttonCopyLink, TextView buttonFriendsOnSelravo, FrameLayout buttonShareLink, FrameLayout buttonWhastapp, Group groupFriendsOnSelravo, View viewCenter, View viewSeparator, FrameLayout buttonSms) {
        super(bindingComponent, root, 0);
        this.buttonCopyLink = buttonCopyLink;
        this.buttonFriendsOnSelravo = buttonFriendsOnSelravo;
        this.buttonShareLink = buttonShareLink;
        this.buttonWhastapp = buttonWhastapp;
        this.groupFriendsOnSelravo = groupFriendsOnSelravo;
        this.viewCenter = viewCenter;
        this.viewSeparator = viewSeparator;
        this.buttonSms = buttonSms;
    }

    /** Inflates dialog_game_invite_friend through the app's binding mapper (InviteFriendsBindingImpl). */
    @NonNull
    public static DialogGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the root comes back detached for the
        // sheet to use as its content.
        return DataBindingUtil.inflate(inflater, app.selravo.R.layout.dialog_game_invite_friend, null, false);
    }
}
