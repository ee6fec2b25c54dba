/*
 * Swaps a profile header between its expanded and collapsed looks as the app bar scrolls. At full
 * collapse the collapsed title shows and the expanded title and content hide, and at any other
 * offset the reverse happens. Nothing happens while the fragment's binding is null.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final UserProfilesCloneFragment fragment;

    public ProfileAppBarOffsetListener(UserProfilesCloneFragment userProfilesCloneFragment) {
        this.fragment = userProfilesCloneFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (this.fragment.binding != null) {
            // The offset is negative while collapsing, so its absolute value equals the scroll
            // range only at full collapse; with a range of 300, an offset of -300 collapses and
            // -299 counts as expanded.
            if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                // The visibility checks make each swap happen once per crossing rather than on
                // every offset callback.
                if (this.fragment.binding.header.expandedTitle.getVisibility() == View.VISIBLE) {
                    this.fragment.binding.header.expandedTitle.setVisibility(View.GONE);
                    this.fragment.binding.header.collapsedTitle.setVisibility(View.VISIBLE);
                    this.fragment.binding.expandedContent.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            // Any offset short of full collapse restores the expanded views, but only when they
            // are currently hidden.
            if (this.fragment.binding.header.expandedTitle.getVisibility() == View.GONE) {
                this.fragment.binding.header.expandedTitle.setVisibility(View.VISIBLE);
                this.fragment.binding.header.collapsedTitle.setVisibility(View.GONE);
                this.fragment.binding.expandedContent.setVisibility(View.VISIBLE);
            }
        }
    }
}
