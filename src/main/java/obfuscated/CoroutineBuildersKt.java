/*
 * Builds and starts coroutines in several ways and runs a few type tests on n94 values. The async
 * and runAsyncInternal builders merge the scope with the given context through q71.c, pick a lazy
 * or eager coroutine object from the start mode, and start it; their $default variants first fill
 * in context and start from a flag mask. runBlocking parks the calling thread until its coroutine
 * leaves the ar3 state, then returns that state or rethrows its cause. withContext chooses among
 * three coroutine kinds by comparing the merged context with the caller's.
 */
package obfuscated;


import java.util.concurrent.locks.LockSupport;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no instance state; every member except b() is static.
 */
@Deprecated
public class CoroutineBuildersKt implements ur5 {
    // Bit 1 of flags selects the empty context, bit 2 the default start mode.
    public static rm1 async$default(
            y71 scope,
            o71 context,
            ay2 block,
            int flags
    ) {
        // Example: flags 3 replaces the context with i12.INSTANCE and the start with b81.DEFAULT,
        // while flags 0 keeps the context passed in.
        if ((flags & 1) != 0) {
            context = i12.INSTANCE;
        }
        b81 start;
        if ((flags & 2) != 0) {
            start = b81.DEFAULT;
        } else {
            start = b81.DEFAULT;
        }
        o71 newContext = q71.c(scope, context);
        um1 coroutine;
        // A lazy start gets a ui4, which receives block itself; an eager start gets an um1, which
        // does not.
        if (start.isLazy()) {
            coroutine = new ui4<>(newContext, block);
        } else {
            coroutine = new um1<>(newContext, true);
        }
        // The same object serves as block's receiver and as its completion, and it is also the
        // value returned.
        start.invoke(block, coroutine, coroutine);
        return coroutine;
    }

    public static final boolean isDispatchedCoroutine(@NotNull n94 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        pp8 unwrappedType = type.E0();
        // True when E0() yields an f52, or an si2 whose I0() is an f52, so one level of si2
        // wrapping is looked through.
        boolean result = unwrappedType instanceof f52 || (unwrappedType instanceof si2 && ((si2) unwrappedType).I0() instanceof f52);
        return result;
    }

    @NotNull
    public static final q34 runAsyncInternal(
            @NotNull y71 scope,
            @NotNull o71 context,
            @NotNull b81 start,
            @NotNull ay2 block
    ) {
        bj7 coroutine;
        o71 newContext = q71.c(scope, context);
        if (start.isLazy()) {
            coroutine = new wj4(newContext, block);
        } else {
            coroutine = new bj7(newContext, true);
        }
        start.invoke(block, coroutine, coroutine);
        return coroutine;
    }

    public static q34 runAsyncInternal$default(
            y71 scope,
            o71 context,
            b81 start,
            ay2 block,
            int flags
    ) {
        // Example: flags 2 keeps the caller's context but forces b81.DEFAULT, and flags 1 does the
        // reverse.
        return runAsyncInternal(scope, (flags & 1) != 0 ? i12.INSTANCE : context, (flags & 2) != 0 ? b81.DEFAULT : start, block);
    }

    @NotNull
    public static final Object runBlocking(
            @NotNull o71 context,
            @NotNull ay2 block
    ) throws InterruptedException {
        try {
            // The thread is captured before the coroutine starts and is stored in l30 together
            // with the event loop.
            Thread thread = Thread.currentThread();
            y61.a_2 interceptorKey = y61.a_2.a;
            y61 interceptor = context.get(interceptorKey);
            q62 eventLoop;
            o71 newContext;
            // With no element under the y61.a_2.a key, a new loop from vy7.a() is added to the
            // context; otherwise the caller's interceptor stays and the loop is taken from vy7.b.
            if (interceptor == null) {
                vy7 eventLoopHolder = vy7.a;
                eventLoop = vy7.a();
                o71 contextWithLoop = context.plus(eventLoop);
                newContext = q71.a(i12.INSTANCE, contextWithLoop, true);
                rl1 defaultDispatcher = gt1.a;
                // gt1.a is added only when the merged context is not gt1.a itself and has nothing
                // under the interceptor key.
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                if (interceptor instanceof q62) {
                    q62 interceptorLoop = (q62) interceptor;
                }
                vy7 eventLoopHolder = vy7.a;
                eventLoop = vy7.b.get();
                newContext = q71.a(i12.INSTANCE, context, true);
                rl1 defaultDispatcher = gt1.a;
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            l30 coroutine = new l30<>(newContext, thread, eventLoop);
            b81.DEFAULT.invoke(block, coroutine, coroutine);
            try {
                q62 startLoop = coroutine.q;
                // A0(false) here is paired with s0(false) in the finally below, so every exit from
                // the wait, normal or by exception, runs the matching call.
                if (startLoop != null) {
                    int defaultMask = q62.r;
                    startLoop.A0(false);
                }
                waitLoop: {
                    try {
                        // Park the thread until the coroutine is no longer incomplete.
                        while (!Thread.interrupted()) {
                            q62 currentLoop = coroutine.q;
                            // Without an event loop the thread parks with no deadline
                            // (Long.MAX_VALUE); with one, G0() sets how long to park.
                            long parkNanos = currentLoop != null ? currentLoop.G0() : Long.MAX_VALUE;
                            if (!(coroutine.V() instanceof ar3)) {
                                break waitLoop;
                            }
                            // parkNanos can return early or spuriously, so the state is checked
                            // again on every pass.
                            LockSupport.parkNanos(coroutine, parkNanos);
                        }
                        // Thread.interrupted() has already cleared the interrupt flag; the
                        // exception goes to the coroutine through C before it is thrown to the
                        // caller.
                        InterruptedException interruptedException = new InterruptedException();
                        coroutine.C(interruptedException);
                        throw interruptedException;
                    } finally {
                        q62 endLoop = coroutine.q;
                        if (endLoop != null) {
                            int defaultMask = q62.r;
                            endLoop.s0(false);
                        }
                    }
                }
            } catch (Throwable failure) {
                throw failure;
            }
            // A CompletedExceptionally state carries the failure in field cause, which is rethrown; any other state is
            // the returned result.
            Object state = jp3.j(coroutine.V());
            CompletedExceptionally completedExceptionally;
            if (state instanceof CompletedExceptionally) {
                completedExceptionally = (CompletedExceptionally) state;
            } else {
                completedExceptionally = null;
            }
            if (completedExceptionally != null) {
                throw completedExceptionally.cause;
            }
            return state;
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw is never reached; failures, checked ones
            // included, leave without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static Object runBlocking$default(
            ay2 block
    ) throws InterruptedException {
        return CoroutineBuildersKt.runBlocking(i12.INSTANCE, block);
    }

    @Nullable
    public static final Object withContext(
            @NotNull o71 context,
            @NotNull ay2 block,
            @NotNull u61 continuation
    ) {
        o71 oldContext = continuation.getContext();
        o71 newContext;
        // When q71.b(context) is false the context is simply added with plus; otherwise q71.a
        // merges it with the old one, passing false where runBlocking passes true.
        if (!q71.b(context)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = q71.a(oldContext, context, false);
        }
        // b44.d runs on the merged context before any branch creates a coroutine.
        b44.d(newContext);
        Object result;
        // The test uses reference identity, not equals, so only an unchanged context object takes
        // the l07 path.
        if (newContext == oldContext) {
            l07 scopeCoroutine = new l07<>(newContext, continuation);
            result = aj.i(scopeCoroutine, scopeCoroutine, block);
        } else {
            y61.a_2 interceptorKey = y61.a_2.a;
            // Intrinsics.areEqual uses equals and treats two nulls as equal, so two contexts
            // without an interceptor also count as sharing one.
            boolean sameInterceptor = Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey));
            if (sameInterceptor) {
                mo8 undispatchedCoroutine = new mo8<>(newContext, continuation);
                // The value from ry7.c is handed back to ry7.a in the finally, so that call runs
                // even when block throws.
                Object oldThreadState = ry7.c(newContext, null);
                try {
                    result = aj.i(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    ry7.a(newContext, oldThreadState);
                }
            } else {
                bt1 dispatchedCoroutine = new bt1<>(newContext, continuation);
                hp7.p(block, dispatchedCoroutine, dispatchedCoroutine, null);
                // On this path block is started through hp7.p, and the result is read from s0()
                // instead of from the start call.
                result = dispatchedCoroutine.s0();
            }
        }
        return result;
    }

    public static final boolean isEventBus(@NotNull n94 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Only the E0() result is tested; unlike isDispatchedCoroutine, it does not look through
        // an si2 wrapper.
        return type.E0() instanceof yx1;
    }

    public static final boolean isFromJob(@NotNull n94 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return tm8.h(type);
    }

    @Override
    public Object b() {
        // Returns a new um4 on each call; no instance is cached.
        return new um4<>();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable propagates unchanged.
        throw (T) thrown;
    }
}
