/*
 * Handles a boolean toggle from the invite contacts screen. It first records the new value with
 * the fragment's tracker, tagged with the screen name, and then applies it to the fragment.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactsFragment;

public final class InviteContactsSwitchListener implements s7 {
    public final InviteContactsFragment fragment;

    public InviteContactsSwitchListener(InviteContactsFragment inviteContactsFragment) {
        this.fragment = inviteContactsFragment;
    }

    @Override
    public final void a(Object obj) {
        // The event value must be a non-null Boolean; anything else throws on the cast or on
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InviteContactsFragment inviteContactsFragment = this.fragment;
        InviteContactsFragment.Companion companion = InviteContactsFragment.Companion;
        inviteContactsFragment.getTracker().trackSyncToggle(booleanValue, "sync_contacts_screen");
        inviteContactsFragment.setSyncEnabled(booleanValue);
    }
}
