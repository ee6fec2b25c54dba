package obfuscated;

import app.lanravo.revamp.watch.model.WatchResponse;

/**
 * Records paging state from each watch response. The card name goes to DeviceInfo4 and the next
 * token replaces lastTrailId, so each response overwrites the previous values.
 */
public final class WatchResponseHandler implements Consumer
{
    public final WatchRepository owner;
    
    @Override
    public final void accept(final Object o) {
        final WatchRepository watchRepository = this.owner;
        final WatchResponse watchResponse = (WatchResponse)o;
        Intrinsics.checkNotNullParameter(watchRepository, "this$0");
        DeviceInfo4.setFeedConfigCardName(watchResponse.getFeedConfigCardName());
        watchRepository.lastTrailId = watchResponse.getNextToken();
    }
    
    public WatchResponseHandler(final WatchRepository owner) {
        this.owner = owner;
    }
}
