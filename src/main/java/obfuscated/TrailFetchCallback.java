/*
 * Consumes a WatchResponse for the FeedCache that owns this callback. When the response did not
 * come from the network and holds too few trails, it builds a network request from the network
 * observable. It attaches a CacheKeyConsumer for the owner and key, and passes the result to
 * lazyNetworkCall.
 */
package obfuscated;

import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.WatchResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TrailFetchCallback implements Consumer {
    public final Function1 lazyNetworkCall;
    public final FeedCache owner;
    public final Observable network;
    public final String key;
    /**
     * A shared mutable holder. Its element is read when accept runs, not when this callback is
     * created.
     */
    public final BooleanRef isFromNetwork;

    public TrailFetchCallback(BooleanRef isFromNetwork, Function1 lazyNetworkCall, Observable network, FeedCache owner, String key) {
        this.isFromNetwork = isFromNetwork;
        this.lazyNetworkCall = lazyNetworkCall;
        this.network = network;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void accept(Object value) {
        BooleanRef isFromNetwork = this.isFromNetwork;
        Function1 lazyNetworkCall = this.lazyNetworkCall;
        Observable network = this.network;
        FeedCache owner = this.owner;
        String key = this.key;
        WatchResponse response = (WatchResponse) value;
        Intrinsics.checkNotNullParameter(isFromNetwork, "$isFromNetwork");
        Intrinsics.checkNotNullParameter(lazyNetworkCall, "$lazyNetworkCall");
        Intrinsics.checkNotNullParameter(network, "$network");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(key, "$key");
        // A response flagged as coming from the network is ignored here. A null trail list counts
        // as 0 trails, so 0, 1, 2 or 3 trails trigger the request and 4 or more do not.
        if (!isFromNetwork.element) {
            ArrayList<TrailModel> trails = response.getTrails();
            // fewer than four cached trails: load from the network as well
            if ((trails != null ? trails.size() : 0) < 4) {
                hk7 mapper = new hk7<>();
                Observable observable = new ws5<>(network, mapper).m(zz6.b);
                // The CacheKeyConsumer is built with the same owner and key this callback was
                // given.
                CacheKeyConsumer consumer = new CacheKeyConsumer(owner, key);
                xy2.b action = xy2.d;
                // The composed object is handed to lazyNetworkCall, which decides how it runs;
                // accept itself does nothing more with it.
                lazyNetworkCall.invoke(new ks5<>(observable, consumer, action));
            }
        }
    }

}
