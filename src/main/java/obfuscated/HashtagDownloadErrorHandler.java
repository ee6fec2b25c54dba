/*
 * Error consumer for the trending hashtag download. It publishes HASHTAG_DOWNLOAD_FAILED on the
 * repository's download events without reading the throwable's type or message.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class HashtagDownloadErrorHandler implements Consumer
{
    public final TrendingHashtagsRepository owner;
    
    public HashtagDownloadErrorHandler(final TrendingHashtagsRepository owner) {
        this.owner = owner;
    }
    
    @Override
    public final void accept(final Object o) {
        final TrendingHashtagsRepository repository = this.owner;
        final Throwable error = (Throwable)o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.downloadEvents.publish(DownloadEvent.HASHTAG_DOWNLOAD_FAILED);
    }
}
