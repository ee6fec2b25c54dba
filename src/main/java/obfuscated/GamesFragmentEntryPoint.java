/*
 * Hilt entry point installed in the fragment component, through which the generated code injects
 * the dependencies of a GamesFragment.
 */
package obfuscated;

import app.lanravo.scene.games.list.GamesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GamesFragment.class)
public interface GamesFragmentEntryPoint {
    void injectGamesFragment(GamesFragment gamesFragment);
}
