package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.model.beans.SharedPreferences;

/**
 * The drawer's statistics row on a profile: closes the drawer and opens the statistics page the profile answer gave
 * (SharedPreferences.getStatisticsLink).
 */
public final class StatisticsClickListener implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;
    public final SharedPreferences preferences;
    public final int kind;

    public StatisticsClickListener(UserProfilesCloneFragment fragment, SharedPreferences preferences, int kind) {
        this.fragment = fragment;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.closeDrawer();
        this.fragment.openWebPage(this.preferences.getStatisticsLink());
    }
}
