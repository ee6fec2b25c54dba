/*
 * RxJava error sink that returns normally for any throwable, so errors routed to it end here.
 */
package obfuscated;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

public final class IgnoredErrorConsumer implements Consumer
{
    // Every error is swallowed; the type checks below have no effect.
    @Override
    public final void accept(final Object o) throws Exception {
        // A value that is not a Throwable fails this cast with a ClassCastException.
        final Throwable error = (Throwable)o;
        if (!(error instanceof IOException) && !(error instanceof SocketException) && !(error instanceof InterruptedException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException)) {
            final boolean isIllegalState = error instanceof IllegalStateException;
        }
    }
}
