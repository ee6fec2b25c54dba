/*
 * Hilt entry point installed in the fragment component: inject fills a ChannelsFragment's injected
 * members from that component, and the annotations tie it to ChannelsFragment.
 */
package obfuscated;

import app.lanravo.scene.chat.channels.ChannelsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChannelsFragment.class)
@GeneratedEntryPoint
public interface ChannelsFragmentEntryPoint {
    void inject(ChannelsFragment channelsFragment);
}
