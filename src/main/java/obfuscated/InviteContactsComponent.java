package obfuscated;

import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point of InviteContactsFragment: sets its injected fields (Hilt_InviteContactsFragment calls it on attach). */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InviteContactsFragment.class)
@GeneratedEntryPoint
public interface InviteContactsComponent {
    void injectInviteContactsFragment(InviteContactsFragment inviteContactsFragment);
}
