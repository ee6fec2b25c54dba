package obfuscated;

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MessageListInjector {
    void inject(OneToOneMessageListActivity activity);
}
