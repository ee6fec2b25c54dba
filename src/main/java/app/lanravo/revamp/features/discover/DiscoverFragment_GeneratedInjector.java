/*
 * Hilt entry point on the fragment component; Hilt_DiscoverFragment.inject casts its component to
 * this type to fill DiscoverFragment's injected fields.
 */
package app.lanravo.revamp.features.discover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DiscoverFragment_GeneratedInjector {
  // Called at most once per fragment instance, guarded by the injected flag.
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
