package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.ui.activities.EditProfileActivity;

/**
 * The profile drawer's more options row (type 0, UserProfilesCloneFragment): closes the drawer and opens the account
 * screen (EditProfileActivity), as the older profile drawer's account row (ScreenClickListener) does.
 */
public final class DrawerOptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DrawerOptionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                UserProfilesCloneFragment fragment = (UserProfilesCloneFragment) target;
                fragment.closeDrawer();
                fragment.startActivity(new Intent(fragment.requireContext(), EditProfileActivity.class));
                return;
            }
        }
    }
}
