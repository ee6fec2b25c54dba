package obfuscated;

import app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which InviteFriendBottomSheetFragment receives its dependencies (stood nowhere; its Hilt
 * base calls it on attach).
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InviteFriendBottomSheetFragment.class)
@GeneratedEntryPoint
public interface InviteFriendBottomSheetFragmentInjector {
    void injectInviteFriendBottomSheetFragment(InviteFriendBottomSheetFragment fragment);
}
