/*
 * Runs a ContentResolver query that a shared fc0 can cancel, translating the platform's
 * cancellation exception into the androidx one.
 */
package obfuscated;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

public final class ContentResolverQueries {
    public static Cursor queryWithSignal(ContentResolver resolver, Uri uri, String[] projection, String where, String[] selectionArgs, String orderBy, fc0 cancellationController) {
        try {
            CancellationSignal cancellationSignal = null;
            if (cancellationController != null) {
                // The lock lets concurrent queries on one controller share a single lazily created
                // signal. If a is already set, the new signal is cancelled at once and the query
                // aborts instead of starting.
                synchronized (cancellationController) {
                    if (cancellationController.c == null) {
                        CancellationSignal newSignal = new CancellationSignal();
                        cancellationController.c = newSignal;
                        if (cancellationController.a) {
                            newSignal.cancel();
                        }
                    }
                    cancellationSignal = cancellationController.c;
                }
            }
            return resolver.query(uri, projection, where, selectionArgs, orderBy, cancellationSignal);
        } catch (Exception e) {
            // Only the platform cancellation is rethrown as androidx.core's type; every other
            // exception passes through unchanged.
            if (e instanceof OperationCanceledException) {
                throw new androidx.core.os.OperationCanceledException();
            }
            throw e;
        }
    }
}
