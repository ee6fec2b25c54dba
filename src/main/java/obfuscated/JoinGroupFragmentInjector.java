/*
 * Hilt entry point installed in the fragment component, through which the generated component
 * performs member injection into a JoinGroupBottomSheetFragment via inject.
 */
package obfuscated;

import app.lanravo.scene.chat.JoinGroupBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = JoinGroupBottomSheetFragment.class)
public interface JoinGroupFragmentInjector {
    void inject(JoinGroupBottomSheetFragment fragment);
}
