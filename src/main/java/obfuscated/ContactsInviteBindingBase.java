/*
 * Wraps the inflated invite-friends layout. The private constructor looks up each view once by id
 * and exposes it as a final field. Callers get an instance only through inflate and reach the top
 * view through getRoot.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

/**
 * The views of layout_invite_friends that the invite-friends screen (InviteFriendsActivity) looks up:
 * the contact list, the contacts-permission block and the invite, share and back buttons.
 */
public final class ContactsInviteBindingBase implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView contactsRecyclerView;
    @NonNull
    public final LinearLayout permissionLayout;
    @NonNull
    public final TextView permissionDeniedText;
    @NonNull
    public final Button grantPermissionButton;
    @NonNull
    public final TextView inviteAllButton;
    @NonNull
    public final TextView shareInviteLinkButton;
    @NonNull
    public final ImageView backButton;

    /**
     * Each lookup searches the inflated tree, and the NonNull marks rely on every id being present
     * in that layout.
     */
    private ContactsInviteBindingBase(@NonNull View rootView) {
        this.rootView = rootView;
        this.contactsRecyclerView = rootView.findViewById(R.id.contactsRecyclerView);
        this.permissionLayout = rootView.findViewById(R.id.permissionLayout);
        this.permissionDeniedText = rootView.findViewById(R.id.permissionDeniedText);
        this.grantPermissionButton = rootView.findViewById(R.id.grantPermissionButton);
        this.inviteAllButton = rootView.findViewById(R.id.inviteAllButton);
        this.shareInviteLinkButton = rootView.findViewById(R.id.shareInviteLinkButton);
        this.backButton = rootView.findViewById(R.id.backButton);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactsInviteBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the view is not attached and the root's XML layout params
        // are not applied. The caller must place getRoot itself, for example through
        // setContentView.
        return new ContactsInviteBindingBase(inflater.inflate(R.layout.layout_invite_friends, null, false));
    }
}
