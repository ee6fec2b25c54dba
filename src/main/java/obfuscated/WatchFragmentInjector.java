/*
 * A Hilt entry point whose inject method takes a WatchFragment for member injection.
 */
package obfuscated;

import app.lanravo.revamp.watch.ui.WatchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface WatchFragmentInjector {
    void inject(WatchFragment fragment);
}
