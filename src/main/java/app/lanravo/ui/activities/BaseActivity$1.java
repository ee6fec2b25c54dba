/*
 * Listens for changes to the fragment back stack and asks the owning activity to refresh which tab
 * is shown as selected.
 */
package app.lanravo.ui.activities;

import androidx.fragment.app.FragmentManager;

public class BaseActivity$1 implements FragmentManager.OnBackStackChangedListener {
    public final BaseActivity activity;

    public BaseActivity$1(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        activity.updateSelectedTab();
    }
}
