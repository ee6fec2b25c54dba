/*
 * Every click takes the same path whatever kind was passed: cast the target, log the event, then
 * launch the page.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * The tryouts button of the profile header: opens the tryouts page in a full-page activity ("TryoutsFragment").
 */
public final class TryoutsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TryoutsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a UserProfilesFragment; any other object throws ClassCastException
        // here.
        UserProfilesFragment fragment = (UserProfilesFragment) this.target;
        AnalyticsLogger.logEvent("User Profile", "PROFILE_MY_TRYOUT");
        // requireContext throws if the fragment is no longer attached when the click arrives.
        Intent intent = new Intent(fragment.requireContext(), GenericFullPageActivity.class);
        intent.putExtra("Fragment", "TryoutsFragment");
        fragment.startActivity(intent);
    }
}
