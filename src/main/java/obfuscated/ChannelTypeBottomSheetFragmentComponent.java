package obfuscated;

import app.lanravo.scene.chat.createchannel.channeltype.ChannelTypeBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the group-type sheet receives its injected members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChannelTypeBottomSheetFragment.class)
@GeneratedEntryPoint
public interface ChannelTypeBottomSheetFragmentComponent {
    void inject(ChannelTypeBottomSheetFragment fragment);
}
