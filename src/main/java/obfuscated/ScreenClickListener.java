package obfuscated;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.ui.activities.EditProfileActivity;

import java.util.Objects;

/**
 * One listener shared by several screens. clickType selects the branch, and target must have that
 * branch's type or the cast throws. (The chat screens' listeners that shared this class under the
 * other click types stand in ChatScreenClickListener.)
 */
public final class ScreenClickListener implements View.OnClickListener {

    public final int clickType;
    public final Object target;

    public ScreenClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) target;
                Objects.requireNonNull(userProfilesFragment);
                Intent intent = new Intent(userProfilesFragment.activityHost, EditProfileActivity.class);
                userProfilesFragment.activityHost.startActivity(intent);
                break;
            }
        }
    }
}
