package app.lanravo.revamp.fragment;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.DataFormUtil;

/**
 * Started off the main thread when the feed's view is created: the HLS stream of the feed's first
 * trail card starts caching, as launchWatchFragment does before it opens the watch screen. A feed
 * without a trail card yet prefetches nothing.
 */
public final class PrefetchTask implements Runnable {
    public final GenericContentFragment fragment;

    public PrefetchTask(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Feed first = fragment.findFirstStaggeredFeed();
        if (first != null) {
            fragment.getVideoCacheHelper().cacheHlsAsync(DataFormUtil.INSTANCE.buildTrailModel(first));
        }
    }
}
