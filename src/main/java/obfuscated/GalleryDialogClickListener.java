package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.ui.activities.FeedbackActivity;

public final class GalleryDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Type 0 expects UserProfilesFragment. (The vlog recorder's back button and the chat gallery grid's click
        // that shared this class under type 1 and the default stand in RecordedBackClickListener and
        // MediaAttachmentGridClickListener.)
        switch (type) {
            case 0: {
                UserProfilesFragment fragment = (UserProfilesFragment) target;
                String currentUserId = UserProfilesFragment.currentUserId;
                fragment.closeDrawer();
                // The drawer closes first, then feedback opens through startActivityIfOnline.
                Navigator.startActivityIfOnline(fragment.requireContext(), FeedbackActivity.class, null);
                return;
            }
        }
    }

    public GalleryDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
