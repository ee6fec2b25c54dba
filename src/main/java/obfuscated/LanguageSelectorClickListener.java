/*
 * On a click, closes the fragment's drawer and opens a language selection bottom sheet through the
 * fragment's parent fragment manager.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;

public final class LanguageSelectorClickListener implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;

    public LanguageSelectorClickListener(UserProfilesCloneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesCloneFragment fragment = this.fragment;

        fragment.closeDrawer();
        LanguageBottomSheetDialog languageBottomSheetDialog = new LanguageBottomSheetDialog();
        // Set before show, so the listener (the fragment itself) is in place for any dismissal.
        languageBottomSheetDialog.setDismissListener(fragment);
        // The tag lets the fragment manager find the sheet later. Nothing here checks for an open
        // sheet, so each click creates and shows a new one.
        languageBottomSheetDialog.show(fragment.getParentFragmentManager(), "LanguageBottomSheet");
    }
}
