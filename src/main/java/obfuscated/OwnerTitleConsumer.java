package obfuscated;

public final class OwnerTitleConsumer implements Consumer {

    public final WatchRepository owner;

    public OwnerTitleConsumer(WatchRepository watchRepository) {
        this.owner = watchRepository;
    }

    @Override
    public final void accept(Object value) {
        WatchRepository repository = this.owner;
        Pair2 pair = (Pair2) value;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Only the pair's second component is kept, as the repository's last trail id. The first
        // component is ignored.
        repository.lastTrailId = (String) pair.component2();
    }
}
