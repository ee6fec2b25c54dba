/*
 * Hilt entry point installed in the activity component, so that component can inject the
 * dependencies of FriendsGameResultActivity through inject.
 */
package obfuscated;

import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FriendsGameResultActivity.class)
@GeneratedEntryPoint
public interface FriendsGameResultEntryPoint {

    void inject(FriendsGameResultActivity activity);
}
