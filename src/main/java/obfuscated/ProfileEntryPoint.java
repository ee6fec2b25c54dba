/*
 * Hilt entry point installed in the fragment component with a no-argument inject method.
 */
package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileEntryPoint {
    void inject();
}
