package obfuscated;

/**
 * Calls updateProgress on the owner each time it runs. The owner is passed to Intrinsics.f on
 * every run, not in the constructor.
 */
public final class DelegatingRunnable implements Runnable
{
    public final AdAttributes owner;

    public DelegatingRunnable(final AdAttributes owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final AdAttributes owner = this.owner;
        Intrinsics.f(owner, "this$0");
        owner.updateProgress();
    }
}
