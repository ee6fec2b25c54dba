package obfuscated;

import app.lanravo.revamp.watch.model.WatchResponse;

import java.io.IOException;

/**
 * Writes a received WatchResponse into the feed cache under the given key.
 */
public final class WatchResponseHandler implements ValueConsumer {
    public final FeedCache cache;
    public final String key;

    public WatchResponseHandler(FeedCache feedCache, String str) {
        this.cache = feedCache;
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        FeedCache feedCache = this.cache;
        String str = this.key;
        WatchResponse watchResponse = (WatchResponse) obj;
        Intrinsics.checkNotNullParameter(feedCache, "this$0");
        Intrinsics.checkNotNullParameter(str, "$key");
        try {
            new CacheResponseWriter(feedCache, str).accept(watchResponse);
        } catch (IOException e) {
            CrashReporter.getInstance().recordException(e);
        }
    }
}
