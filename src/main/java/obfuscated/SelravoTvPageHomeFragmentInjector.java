/*
 * Hilt installs this interface in the fragment component, so that component can fill a fragment's
 * injected members through injectFragment.
 */
package obfuscated;

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which SelravoTvPageHomeFragment gets its injected fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelravoTvPageHomeFragment.class)
@GeneratedEntryPoint
public interface SelravoTvPageHomeFragmentInjector {
    void injectFragment (SelravoTvPageHomeFragment selravoTvPageHomeFragment);
}
