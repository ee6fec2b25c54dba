package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.ui.activities.FeedbackActivity;

/**
 * The profile drawer's help topics row (type 0, UserProfilesCloneFragment): closes the drawer and opens the help and
 * feedback screen while online, as the older profile drawer's help row (GalleryDialogClickListener) does.
 */
public final class HelpTopicsClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public HelpTopicsClickListener(Object target, int type) {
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
