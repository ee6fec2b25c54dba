package obfuscated;

import app.lanravo.scene.chat.media.ChatMediaActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt's generated entry point through which ChatMediaActivity gets its injected members. */
@OriginatingElement(topLevelClass = ChatMediaActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatMediaActivityGeneratedInjector {
    void injectChatMediaActivity(ChatMediaActivity activity);
}
