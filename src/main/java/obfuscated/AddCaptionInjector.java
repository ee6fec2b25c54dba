package obfuscated;

import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity;

/**
 * The activity component's injector of the caption screen (stood nowhere; HiltBaseActivity4 calls it).
 */
public interface AddCaptionInjector {
    void inject(AddCaptionActivity activity);
}
