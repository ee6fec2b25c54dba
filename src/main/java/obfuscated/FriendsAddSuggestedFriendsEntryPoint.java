/*
 * Hilt entry point installed in the activity component, so that component can inject the
 * dependencies of FriendsAddSuggestedFriendsActivity through inject.
 */
package obfuscated;

import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FriendsAddSuggestedFriendsActivity.class)
@GeneratedEntryPoint
public interface FriendsAddSuggestedFriendsEntryPoint {

    void inject(FriendsAddSuggestedFriendsActivity activity);
}
