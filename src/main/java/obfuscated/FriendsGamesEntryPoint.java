/*
 * Hilt entry point installed in the fragment component, through which the friends games bottom
 * sheet fragment gets its members injected.
 */
package obfuscated;

import app.lanravo.scene.friends.messagelist.games.FriendsGamesBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FriendsGamesBottomSheetFragment.class)
@GeneratedEntryPoint
public interface FriendsGamesEntryPoint {
    /**
     * Called with the fragment instance to inject.
     */
    void inject(FriendsGamesBottomSheetFragment friendsGamesBottomSheetFragment);
}
