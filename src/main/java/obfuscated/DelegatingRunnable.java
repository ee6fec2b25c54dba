package obfuscated;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls updateProgress on the owner each time it runs. The owner is passed to Intrinsics.checkNotNullParameter on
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
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.updateProgress();
    }
}
