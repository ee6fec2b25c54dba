/*
 * Entry point installed in the fragment component. A caller casts the component to this interface
 * and calls its one method to fill the injected fields of a SelravoTvEpisodesBottomSheetFragment.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelravoTvEpisodesBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelravoTvEpisodesBottomSheetFragment_GeneratedInjector {
  void injectSelravoTvEpisodesBottomSheetFragment(
      SelravoTvEpisodesBottomSheetFragment selravoTvEpisodesBottomSheetFragment);
}
