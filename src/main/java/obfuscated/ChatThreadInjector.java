package obfuscated;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

/**
 * The activity component's injector of the thread screen (stood nowhere; named by ChatThreadActivityInjector).
 */
public interface ChatThreadInjector {
    void inject(ChatThreadActivity activity);
}
