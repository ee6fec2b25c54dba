package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.ui.activities.FeedbackActivity;

/**
 * The profile drawer's deactivate account row (type 0, UserProfilesCloneFragment). The app holds no deactivation
 * request, so the row closes the drawer and opens the support (feedback) screen while online, where the user asks
 * for it.
 */
public final class DeactivateAccountClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DeactivateAccountClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                UserProfilesCloneFragment fragment = (UserProfilesCloneFragment) target;
                fragment.closeDrawer();
                Navigator.startActivityIfOnline(fragment.requireContext(), FeedbackActivity.class, null);
                return;
            }
        }
    }
}
