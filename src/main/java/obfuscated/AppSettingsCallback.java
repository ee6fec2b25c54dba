/*
 * Stores the chat app settings from a successful result into the cache it was created with. A
 * failed result leaves the cache's previous settings untouched.
 */
package obfuscated;

import io.getstream.chat.android.client.models.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsCallback implements obfuscated.ResultCallback {
    public final ChatUserCache f$0;

    public AppSettingsCallback(ChatUserCache chatUserCache) {
        this.f$0 = chatUserCache;
    }

    @Override
    public final void onResult(Result2 result2) {
        ChatUserCache chatUserCache = this.f$0;
        Intrinsics.checkNotNullParameter(chatUserCache, "this$0");
        Intrinsics.checkNotNullParameter(result2, "it");
        if (result2.isSuccess()) {
            // The cast assumes a successful result carries AppSettings.
            chatUserCache.appSettings = (AppSettings) result2.data();
        }
    }
}
