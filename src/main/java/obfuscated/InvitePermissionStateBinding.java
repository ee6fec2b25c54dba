package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.selravo.R;

/**
 * The invite sheet's contacts-permission block (invite_permission_state, included in fragment_invite_friend_dialog):
 * an icon and a title, the settings prompt (permissionLayout) and the two buttons (permissionButtons). Written from
 * InviteFriendBottomSheetFragment, the one screen that reads it (its binding base stood without it).
 */
public final class InvitePermissionStateBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView permissionIcon;
    @NonNull
    public final TextView permissionTitle;
    @NonNull
    public final LayoutBinding permissionLayout;
    @NonNull
    public final ButtonsBinding permissionButtons;

    private InvitePermissionStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.permissionIcon = rootView.findViewById(R.id.permission_icon);
        this.permissionTitle = rootView.findViewById(R.id.permission_title);
        this.permissionLayout = new LayoutBinding(rootView.findViewById(R.id.permission_layout));
        this.permissionButtons = new ButtonsBinding(rootView.findViewById(R.id.permission_buttons));
    }

    @NonNull
    public static InvitePermissionStateBinding bind(@NonNull View rootView) {
        return new InvitePermissionStateBinding(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** The prompt that opens the app's system settings (invite_permission_layout). */
    public static final class LayoutBinding implements ViewBinding {
        @NonNull
        public final View rootView;
        @NonNull
        public final TextView permissionAction;

        LayoutBinding(@NonNull View rootView) {
            this.rootView = rootView;
            this.permissionAction = rootView.findViewById(R.id.permission_action);
        }

        @NonNull
        @Override
        public View getRoot() {
            return rootView;
        }
    }

    /** The allow and skip buttons (invite_permission_buttons). */
    public static final class ButtonsBinding implements ViewBinding {
        @NonNull
        public final View rootView;
        @NonNull
        public final TextView allowButton;
        @NonNull
        public final TextView skipButton;

        ButtonsBinding(@NonNull View rootView) {
            this.rootView = rootView;
            this.allowButton = rootView.findViewById(R.id.allow_button);
            this.skipButton = rootView.findViewById(R.id.skip_button);
        }

        @NonNull
        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
