/*
 * A Hilt entry point installed in the fragment component that exposes field injection for the
 * comments fragment.
 */
package obfuscated;

import app.lanravo.revamp.fragment.SelravoCommentsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelravoCommentsFragment.class)
@GeneratedEntryPoint
public interface HiltInjector {
    /**
     * Fills the given fragment's injected members from the fragment component.
     */
    void injectSelravoCommentsFragment(SelravoCommentsFragment fragment);
}
