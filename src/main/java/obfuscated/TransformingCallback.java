package obfuscated;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a successful result before passing it on to the callback; errors are passed on
 * unchanged, and nothing is passed on once the call is canceled.
 */
public final class TransformingCallback
implements k90.a_2 {
    public final MappedCall owner;
    public final k90.a_2 callback;

    public TransformingCallback(MappedCall owner, k90.a_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void a(Result2 result) {
        MappedCall this_ = this.owner;
        k90.a_2 callback = this.callback;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(result, "it");
        // Once canceled, results are dropped, and the callback is never called, even for errors.
        if (this_.canceled.get()) {
            return;
        }
        if (result.isSuccess()) {
            // If the mapper throws, the exception propagates and the callback gets nothing.
            callback.a(new Result2<Object>(this_.mapper.invoke(result.getData())));
            return;
        }
        // The error passes on unchanged. The mapper never runs for it.
        callback.a(new Result2<>(result.getError()));
    }
}
