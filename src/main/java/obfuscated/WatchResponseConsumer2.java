/*
 * Consumer that pushes each received WatchResponse into the repository's responseSubject, so the
 * subject's subscribers see every response. An object of any other type throws ClassCastException.
 */
package obfuscated;

import app.lanravo.revamp.watch.model.WatchResponse;
import kotlin.jvm.internal.Intrinsics;

public final class WatchResponseConsumer2 implements Consumer {
    public final WatchRepository repository;

    public WatchResponseConsumer2(final WatchRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(final Object o) {
        final WatchRepository repository = this.repository;
        final WatchResponse response = (WatchResponse)o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.responseSubject.onNext(response);
    }
}
