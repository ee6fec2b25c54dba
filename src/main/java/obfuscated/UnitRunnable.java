/*
 * Runs a BlockingBlock as a plain Runnable, ignoring its Unit result.
 */
package obfuscated;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnitRunnable implements Runnable {
    public final BlockingBlock<? extends Unit> block;

    public UnitRunnable(BlockingBlock<? extends Unit> blockingBlock) {
        this.block = blockingBlock;
    }

    @Override
    public final void run() {
        // Throws if the wrapped block is null, before it is invoked.
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke();
    }
}
