package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.R;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

/**
 * The profile drawer's terms of use row (type 0, UserProfilesCloneFragment): closes the drawer and opens the terms
 * page (tnc_url) in the in-app browser while online, as the login screen's terms link does.
 */
public final class TermsOfUseClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public TermsOfUseClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                UserProfilesCloneFragment fragment = (UserProfilesCloneFragment) target;
                fragment.closeDrawer();
                Bundle extras = new Bundle();
                extras.putString("DEEP_LINKING_TARGET", fragment.getString(R.string.tnc_url));
                Navigator.startActivityIfOnline(fragment.requireContext(), BrowserActivity.class, extras);
                return;
            }
        }
    }
}
