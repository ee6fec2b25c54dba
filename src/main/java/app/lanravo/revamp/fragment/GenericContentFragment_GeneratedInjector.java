/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * GenericContentFragment receives its injected dependencies.
 */
package app.lanravo.revamp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenericContentFragment_GeneratedInjector {
  void injectGenericContentFragment(GenericContentFragment fragment);
}
