package obfuscated;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerTitleConsumer implements Consumer {

    public final WatchRepository owner;

    public OwnerTitleConsumer(WatchRepository watchRepository) {
        this.owner = watchRepository;
    }

    @Override
    public final void accept(Object value) {
        WatchRepository repository = this.owner;
        Pair pair = (Pair) value;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Only the pair's second component is kept, as the repository's next token. The first
        // component is ignored.
        repository.setNextToken((String) pair.component2());
    }
}
