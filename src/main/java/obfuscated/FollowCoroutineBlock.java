package obfuscated;

import app.lanravo.util.cache.CacheObservable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run on the IO dispatcher after a follow or unfollow (UserProfileManager.updateFollow): drops the cached API answers,
 * so that lists read afterwards show the new follow state.
 */
public final class FollowCoroutineBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Continuation<? super Unit> completion;

    public FollowCoroutineBlock(Continuation<? super Unit> completion) {
        this.completion = completion;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        CacheObservable.Companion.clearCache();
        return Unit.INSTANCE;
    }
}
