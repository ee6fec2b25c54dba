/*
 * On each watch response, stores the response's feed card name in the shared feed config and keeps
 * its next token on the repository.
 */
package obfuscated;

import app.lanravo.revamp.watch.model.WatchResponse;
import kotlin.jvm.internal.Intrinsics;

public final class WatchResponseConsumer implements ValueConsumer {
    public final WatchRepository repository;

    public WatchResponseConsumer(WatchRepository watchRepository) {
        this.repository = watchRepository;
    }

    @Override
    public final void accept(Object obj) {
        WatchRepository repository = this.repository;
        WatchResponse response = (WatchResponse) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        FeedConfigStore.setCardName(response.getFeedConfigCardName());
        // The token is overwritten on every response, so the repository holds only the latest one.
        repository.nextToken = response.getNextToken();
    }
}
