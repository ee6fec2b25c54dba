/*
 * One-argument function bound to a profile fragment; invoking it ignores its argument, branches on
 * whether the fragment's userId is the current user, and returns the Unit instance.
 */
package obfuscated;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

public final class ProfileToggleHandler implements Function1 {

    public final UserProfilesCloneFragment fragment;

    public ProfileToggleHandler(final UserProfilesCloneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final UserProfilesCloneFragment fragment = this.fragment;
        if (DeviceInfo4.isCurrentUser(fragment.userId)) {
            fragment.populateAppInfo();
            fragment.binding.profileMenu.open();
        } else {
            // For any other user, the helper is launched with "other_menu" and an invoker wrapping
            // this fragment.
            fragment.followStateHelper.launch("other_menu", new ReportDialogInvoker(fragment));
        }
        return UnitType.INSTANCE;
    }
}
