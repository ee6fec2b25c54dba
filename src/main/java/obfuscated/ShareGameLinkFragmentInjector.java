package obfuscated;

import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ShareGameLinkBottomSheetFragment receives its dependencies.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ShareGameLinkFragmentInjector {
    void inject(ShareGameLinkBottomSheetFragment fragment);
}
