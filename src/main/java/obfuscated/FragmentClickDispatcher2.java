package obfuscated;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.fragment.UsersAndTrailsSearchFragment;

/**
 * kind 0 expects a UsersAndTrailsSearchFragment; a mismatched fragment throws ClassCastException.
 * (The moderated message dialog's listener that shared this class under the other kinds stands
 * in ModeratedMessageClickListener.)
 */
public final class FragmentClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickDispatcher2(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UsersAndTrailsSearchFragment usersandtrailssearchfragment = (UsersAndTrailsSearchFragment) this.fragment;
                usersandtrailssearchfragment.binding.searchInput.setCursorVisible(true);
                // The cancel button (the logo) appears together with the cursor.
                usersandtrailssearchfragment.binding.logo.setVisibility(View.VISIBLE);
                return;
        }
    }
}
