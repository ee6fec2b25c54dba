/*
 * Gathers several small callbacks into one stateless class with four shared instances.
 * loadServices returns an iterator over a single AndroidJobHandle, and parse defers to
 * JsonParsers.readValue. onEvent only reads a static factory, and the download hook b always
 * throws.
 */
package obfuscated;

import android.util.JsonReader;

import app.lanravo.scene.rewards.RewardsWebViewActivity;

import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceLoaderHelper implements JsonParsers.ValueParser, MessageListView.c, ViewPresenter {
    public static final ServiceLoaderHelper INSTANCE_A = new ServiceLoaderHelper();
    public static final ServiceLoaderHelper INSTANCE_B = new ServiceLoaderHelper();
    public static final ServiceLoaderHelper INSTANCE_C = new ServiceLoaderHelper();
    public static final ServiceLoaderHelper INSTANCE_D = new ServiceLoaderHelper();

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new JobHandle[]{new AndroidJobHandle()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the handle surfaces as a ServiceConfigurationError
            // carrying the original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    @Override
    public void onEvent(int i, int i2, int i3, Object obj) {
        RewardsWebViewActivity.IntentFactory intentFactory = RewardsWebViewActivity.intentFactory;
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        return JsonParsers.readValue(jsonReader);
    }

    @Override
    public void b(DownloadCallProvider downloadCallProvider) {
        KProperty<Object>[] kPropertyArr = MessageListView.W0;
        // Reached when no download handler was set; the message names the setter the caller needs.
        throw new IllegalStateException("onAttachmentDownloadHandler must be set");
    }
}
