package obfuscated;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.scene.friends.FriendsFragment;

import java.util.Objects;

/**
 * Click handler shared by two fragments. The id picks the branch, so the fragment passed in must
 * match it or the cast throws ClassCastException.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int id;
    public final Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 is the profile back button; every other id takes the friends branch.
        switch (this.id) {
            case 0:
                UserProfilesCloneFragment userProfilesCloneFragment = (UserProfilesCloneFragment) this.fragment;
                int i = UserProfilesCloneFragment.REQUEST_CODE;
                Objects.requireNonNull(userProfilesCloneFragment);
                AnalyticsLogger.logEvent("User Profile", "PROFILE_BACK_CLICK");
                HostActivity hostActivity = userProfilesCloneFragment.hostActivity;
                if (hostActivity instanceof GenericFullPageActivity) {
                    // Close the activity when this is the last fragment on the back stack
                    if (((GenericFullPageActivity) hostActivity).getSupportFragmentManager().G() == 1) {
                        ((GenericFullPageActivity) userProfilesCloneFragment.hostActivity).finish();
                        return;
                    } else {
                        ((GenericFullPageActivity) userProfilesCloneFragment.hostActivity).onBackPressed();
                        return;
                    }
                } else if (hostActivity instanceof HomeGenericActivity) {
                    ((HomeGenericActivity) hostActivity).dispatchKeyEvent(new KeyEvent(0, 4));
                    return;
                } else {
                    // Any other host: the click is only logged.
                    return;
                }
            default:
                FriendsFragment friendsFragment = (FriendsFragment) this.fragment;
                FriendsFragment.Companion companion = FriendsFragment.Companion;
                // Opens the page named by the visibility handler's current page, then hides
                // progress.
                String pageName = friendsFragment.getFriendsViewVisibilityHandler().currentPageName;
                friendsFragment.getNavigator().openPage(pageName, 2);
                friendsFragment.getProgressHelper().hide();
                return;
        }
    }

    public FragmentClickListener(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }
}
