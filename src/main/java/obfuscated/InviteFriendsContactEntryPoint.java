/*
 * Hilt entry point, installed in the fragment component, that declares the injection method for
 * InviteFriendsContactFragment so the component can fill that fragment's injected members.
 */
package obfuscated;

import app.lanravo.scene.friends.invite.InviteFriendsContactFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InviteFriendsContactFragment.class)
@GeneratedEntryPoint
public interface InviteFriendsContactEntryPoint {
    void injectInviteFriendsContact(InviteFriendsContactFragment fragment);
}
