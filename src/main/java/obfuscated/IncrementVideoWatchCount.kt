/*
 * Body of a suspend lambda taking a CoroutineScope. Each run stores the current video watch count
 * plus one under KEY_VIDEO_WATCH_COUNT through an asynchronous preference write, so a count of 4
 * becomes 5.
 */
package obfuscated

import app.lanravo.revamp.application.Selravo

internal class IncrementVideoWatchCount(completion: Continuation<in IncrementVideoWatchCount>?) :
    SuspendLambda(2, completion), TwoArgFunction<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(`$result`: Any?): Any? {
        PrefsUtil.putValueAsync(
            Selravo.getContext(),
            "KEY_VIDEO_WATCH_COUNT",
            DeviceInfo.getVideoWatchCount() + 1
        )
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = IncrementVideoWatchCount(completion as Continuation<in IncrementVideoWatchCount>)
        return (lambda as Continuation<Unit>)
    }

    /**
     * Builds a fresh instance for every call, then runs the body directly. The scope argument goes
     * unused.
     */
    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as IncrementVideoWatchCount).invokeSuspend(Unit)
    }
}
