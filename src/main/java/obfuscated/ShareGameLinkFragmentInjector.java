/*
 * A Hilt entry point installed in FragmentComponent. Its inject method takes a
 * ShareGameLinkBottomSheetFragment so that Hilt can supply that fragment's dependencies.
 */
package obfuscated;

import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShareGameLinkBottomSheetFragment.class)
@GeneratedEntryPoint
public interface ShareGameLinkFragmentInjector {
    void inject(ShareGameLinkBottomSheetFragment fragment);
}
