package obfuscated;

import androidx.fragment.app.FragmentManager;

/**
 * MainActivity's back-stack listener: once back at the root (no entry left) the home tab is the selected one again,
 * as MainActivity's home click selects it (its twin BaseActivity re-syncs the tabs from the page shown).
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    public BackStackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.homeImageView.setSelected(true);
            activity.searchImageView.setSelected(false);
            activity.notificationImageView.setSelected(false);
            activity.profileImageView.setSelected(false);
        }
    }
}
