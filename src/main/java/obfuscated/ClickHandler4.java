package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.model.beans.SharedPreferences;

/**
 * kind decides the types: 0 expects a profile fragment and preferences. (The media list row's
 * listener that shared this class under the other kinds stands in MediaRowClickListener.)
 */
public final class ClickHandler4 implements View.OnClickListener {
    public ClickHandler4(Object to, Object vo, int i) {
        this.kind = i;
        this.target = to;
        this.payload = vo;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
        case 0:
            UserProfilesCloneFragment ufrag = (UserProfilesCloneFragment) this.target;
            SharedPreferences prefs = (SharedPreferences) this.payload;
            int i = UserProfilesCloneFragment.initialValue;
            ufrag.closeDrawer();
            // The statistics link is read at click time, so a changed preference is picked up.
            String link = prefs.getStatisticsLink();
            ufrag.openWebPage(link);

            break;
        }

    }

    public final int kind;
    public final Object target;
    public final Object payload;
}
