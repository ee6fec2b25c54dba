/*
 * Click listener shared by two fragments, with the action chosen by the integer given at
 * construction. Type 0 treats the fragment as a UserProfilesCloneFragment: it closes the drawer,
 * logs an edit-profile analytics event and starts EditProfileActivity for a result. Any other type
 * treats the fragment as a FriendsGameNotificationDialog and answers its invite with
 * "dismiss_game".
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationDialog;
import app.lanravo.ui.activities.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener3 implements View.OnClickListener {
    /**
     * Must agree with the fragment's real class: for example, type 0 paired with a dialog fragment
     * throws ClassCastException on the first click.
     */
    public final int clickType;
    public final Fragment fragment;

    public FragmentClickListener3(Fragment fragment, int i) {
        this.clickType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                UserProfilesCloneFragment userProfilesCloneFragment = (UserProfilesCloneFragment) this.fragment;
                int i = UserProfilesCloneFragment.initialValue;

                userProfilesCloneFragment.closeDrawer();
                AnalyticsLogger.logEvent("User Profile","EDIT_PROFILE_CLICK");
                ComponentActivity requireActivity = userProfilesCloneFragment.requireActivity();
                // The activity receives request code 1404 back with the result, which is how this
                // edit request can be told apart.
                requireActivity.startActivityForResult(new Intent(requireActivity, EditProfileActivity.class), 1404);
                return;
           
            default:
                FriendsGameNotificationDialog friendsGameNotificationDialog = (FriendsGameNotificationDialog) this.fragment;
                FriendsGameNotificationDialog.Companion companion = FriendsGameNotificationDialog.Companion;
                Intrinsics.checkNotNullParameter(friendsGameNotificationDialog, "this$0");
                friendsGameNotificationDialog.respondToInvite("dismiss_game");
                return;
        }
    }
}
