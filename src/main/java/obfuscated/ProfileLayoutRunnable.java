/*
 * Runnable that adjusts a UserProfilesFragment's profile layout. When DeviceInfo4.isCurrentUser
 * accepts the fragment's userId, it shows the edit, settings, rewards and share controls and hides
 * the header info. It also sets the avatar card radius to 0 and zeroes the avatar container
 * margins. In every case it finally shows the action button.
 */
package obfuscated;

import android.view.View;
import android.view.ViewGroup;

import app.lanravo.revamp.fragment.UserProfilesFragment;

public final class ProfileLayoutRunnable implements Runnable {
    public final UserProfilesFragment.ProfileLayoutTask task;
    public final ViewGroup.MarginLayoutParams params;

    public ProfileLayoutRunnable(UserProfilesFragment.ProfileLayoutTask layoutTask, ViewGroup.MarginLayoutParams marginLayoutParams) {
        this.task = layoutTask;
        this.params = marginLayoutParams;
    }

    @Override
    public final void run() {
        UserProfilesFragment.ProfileLayoutTask this_run = this.task;
        ViewGroup.MarginLayoutParams this_object = this.params;
        if (DeviceInfo4.isCurrentUser(this_run.fragment.userId)) {
            this_run.fragment.binding.statsPanel.editButton.setVisibility(View.VISIBLE);
            this_run.fragment.binding.statsPanel.headerInfo.setVisibility(View.GONE);
            this_run.fragment.binding.statsPanel.settingsButton.setVisibility(View.VISIBLE);
            this_run.fragment.binding.statsPanel.rewardsIconView.setVisibility(View.VISIBLE);
            this_run.fragment.binding.statsPanel.shareButton.setVisibility(View.VISIBLE);
            this_run.fragment.binding.tabsInclude.avatarCard.setRadius(0.0f);
            // The MarginLayoutParams passed at construction is changed in place, then set again so
            // the container lays out with zero margins.
            this_object.setMargins(0, 0, 0, 0);
            this_run.fragment.binding.tabsInclude.avatarContainer.setLayoutParams(this_object);
            // Follow and message are hidden only when follow is currently visible.
            if (this_run.fragment.binding.tabsInclude.followButton.getVisibility() == View.VISIBLE) {
                this_run.fragment.binding.tabsInclude.followButton.setVisibility(View.GONE);
                this_run.fragment.binding.statsPanel.followButton.setVisibility(View.GONE);
            }
        }
        // This line runs for any user, so the action button becomes visible on other users'
        // profiles too.
        this_run.fragment.binding.statsPanel.actionButton.setVisibility(View.VISIBLE);
    }
}
