/*
 * Forwards each value it receives, cast to Long, to the helper's onPositionUpdate callback.
 */
package obfuscated;

import app.lanravo.revamp.watch.util.ExoPlayerHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PositionConsumer implements Consumer {
    public final ExoPlayerHelper exoPlayerHelper;

    public PositionConsumer(ExoPlayerHelper exoPlayerHelper) {
        this.exoPlayerHelper = exoPlayerHelper;
    }

    @Override
    public final void accept(Object obj) {
        ExoPlayerHelper exoPlayerHelper = this.exoPlayerHelper;
        Long position = (Long) obj;
        Intrinsics.checkNotNullParameter(exoPlayerHelper, "this$0");
        // The callback is read again on every accept, so replacing onPositionUpdate on the helper
        // takes effect from the next value.
        Function1 callback = exoPlayerHelper.onPositionUpdate;
        // A null value fails this check with an exception instead of reaching the callback.
        Intrinsics.checkNotNullExpressionValue(position, "it");
        callback.invoke(position);
    }
}
