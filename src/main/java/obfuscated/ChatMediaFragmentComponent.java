package obfuscated;

import app.lanravo.scene.chat.channeldetails.attachments.media.ChatMediaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt's entry point through which ChatMediaFragment (the media tab) gets its injected members. */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatMediaFragmentComponent {
    void inject(ChatMediaFragment fragment);
}
