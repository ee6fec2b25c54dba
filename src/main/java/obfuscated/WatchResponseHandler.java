package obfuscated;

import app.lanravo.revamp.watch.model.WatchResponse;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a received WatchResponse. Built with a feed cache and key, it writes the response into
 * the cache under that key. Built with a WatchRepository, it records paging state: the card name
 * goes to DeviceInfo4 and the next token replaces lastTrailId, so each response overwrites the
 * previous values.
 */
public final class WatchResponseHandler implements ValueConsumer, Consumer {
    public final FeedCache cache;
    public final String key;
    public final WatchRepository owner;

    public WatchResponseHandler(FeedCache feedCache, String str) {
        this.cache = feedCache;
        this.key = str;
        this.owner = null;
    }

    public WatchResponseHandler(final WatchRepository owner) {
        this.cache = null;
        this.key = null;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        if (this.owner != null) {
            final WatchRepository watchRepository = this.owner;
            final WatchResponse watchResponse = (WatchResponse) obj;
            Intrinsics.checkNotNullParameter(watchRepository, "this$0");
            DeviceInfo4.setFeedConfigCardName(watchResponse.getFeedConfigCardName());
            watchRepository.lastTrailId = watchResponse.getNextToken();
            return;
        }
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
