/*
 * Hilt entry point, installed in the activity component, through which the share-game-link
 * activity has its members injected by injectShareGameLinkActivity.
 */
package obfuscated;

import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ShareGameLinkActivity.class)
@GeneratedEntryPoint
public interface ShareGameLinkEntryPoint {
  void injectShareGameLinkActivity(ShareGameLinkActivity shareGameLinkActivity);
}
