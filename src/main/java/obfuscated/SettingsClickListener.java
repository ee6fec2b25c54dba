package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;

/**
 * The profile drawer's language row: closes the drawer and shows the language sheet, which reports the chosen language
 * back to the profile tab (UserProfilesFragment.onSelected restarts home in it).
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SettingsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesFragment fragment = (UserProfilesFragment) this.target;
        fragment.closeDrawer();
        LanguageBottomSheetDialog dialog = new LanguageBottomSheetDialog();
        dialog.setDismissListener(fragment);
        dialog.show(fragment.getParentFragmentManager(), "LanguageBottomSheet");
    }
}
