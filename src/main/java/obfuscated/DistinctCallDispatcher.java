package obfuscated;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a result on to every callback waiting on the call, then finishes the call.
 */
public final class DistinctCallDispatcher
implements k90.a_2 {
    public final DedupingCall owner;

    public DistinctCallDispatcher(DedupingCall owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Result2 result) {
        DedupingCall this_ = this.owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        try {
            // Holding the subscribers lock keeps the list from changing while the result is
            // delivered.
            synchronized (this_.subscribers) {
                CueBundleCreator.TERTIARY.isLoggable(Payload.VERBOSE, "Chat:DistinctCall");
                for (Iterator iterator = this_.subscribers.iterator(); iterator.hasNext();) {
                    k90.a_2 callback = (k90.a_2)iterator.next();
                    try {
                        callback.a(result);
                    }
                    // A failing callback does not keep the others from being called.
                    catch (Throwable throwable) {}
                }
            }
        }
        finally {
            // finish runs even if delivery throws, so the call always completes.
            this_.finish();
        }
    }
}
