/*
 * Hilt entry point installed in the fragment component; Hilt's generated component implements
 * inject to fill in the injected members of InviteSuggestedFriendsFragment.
 */
package obfuscated;

import app.lanravo.scene.friends.invite.InviteSuggestedFriendsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InviteSuggestedFriendsFragment.class)
@GeneratedEntryPoint
public interface InviteSuggestedFriendsFragmentInjector {
    void inject(InviteSuggestedFriendsFragment inviteSuggestedFriendsFragment);
}
