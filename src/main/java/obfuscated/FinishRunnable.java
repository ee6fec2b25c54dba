/*
 * Adapts a Kotlin no-argument function to Runnable; run invokes it and drops the Unit result.
 */
package obfuscated;

public final class FinishRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;

    public FinishRunnable(kotlin.jvm.functions.Function0<kotlin.Unit> blockingBlock) {
        this.onFinish = blockingBlock;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function0<kotlin.Unit> onFinish = this.onFinish;
        onFinish.invoke();
    }
}
