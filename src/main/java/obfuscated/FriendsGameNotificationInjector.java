/*
 * Hilt entry point in the fragment component through which generated code injects
 * FriendsGameNotificationDialog's dependencies.
 */
package obfuscated;

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FriendsGameNotificationDialog.class)
@GeneratedEntryPoint
public interface FriendsGameNotificationInjector {
    /**
     * Receives the dialog instance whose injectable members are filled in.
     */
    void injectFriendsGameNotificationDialog(FriendsGameNotificationDialog dialog);
}
