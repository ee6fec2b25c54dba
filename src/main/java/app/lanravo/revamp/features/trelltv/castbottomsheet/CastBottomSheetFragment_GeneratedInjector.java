/*
 * Entry point installed in the fragment component, with a single method that injects a
 * CastBottomSheetFragment's fields. A caller casts the fragment component to this type and passes
 * the fragment.
 */
package app.lanravo.revamp.features.trelltv.castbottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CastBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CastBottomSheetFragment_GeneratedInjector {
  void injectCastBottomSheetFragment(CastBottomSheetFragment castBottomSheetFragment);
}
