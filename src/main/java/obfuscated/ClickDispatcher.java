package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

import java.util.Objects;

// Shared click listener; switchId selects which target handles the click.
public final class ClickDispatcher
implements View.OnClickListener {
    public final int switchId;
    public final Object target;

    public ClickDispatcher(Object object, int switchId) {
        this.switchId = switchId;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // switchId 0 opens the creator corner page. (The game invite message's and the report
        // dialog's listeners that shared this class under the other values stand in
        // GameInviteOrReportClickListener.)
        switch (this.switchId) {
            case 0: {
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) this.target;
                String tag = UserProfilesFragment.TAG;
                Objects.requireNonNull(userProfilesFragment);
                // Appends ?userid= and the current user id to the configured creator corner base
                // URL as it is.
                String url = HandshakeConfig.handshake.getData().getApi().getBaseUrls().getCreatorCornerUrl() + "?userid=" + DeviceInfo4.getUserId();
                Boolean bl2 = Boolean.FALSE;
                userProfilesFragment.openWebPage(url, bl2, bl2);
                // false is passed for both openWebPage flags and for the click event.
                userProfilesFragment.sendCreatorClickEvent(false);
                return;
            }
        }
    }
}
