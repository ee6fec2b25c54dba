/*
 * Hilt entry point installed in the fragment component; its inject method lets Hilt perform member
 * injection into a VideoPreviewFragment.
 */
package obfuscated;

import app.lanravo.revamp.fragment.VideoPreviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VideoPreviewFragment.class)
public interface VideoPreviewFragmentInjector {
    void inject(VideoPreviewFragment videoPreviewFragment);
}
