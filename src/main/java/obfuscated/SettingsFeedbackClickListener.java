package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.ui.activities.FeedbackActivity;

/**
 * The drawer's feedback row on a profile: closes the drawer and opens the feedback form when online.
 */
public final class SettingsFeedbackClickListener implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;
    public final int kind;

    public SettingsFeedbackClickListener(UserProfilesCloneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.closeDrawer();
        Navigator.startActivityIfOnline(this.fragment.requireContext(), FeedbackActivity.class, null);
    }
}
