/*
 * Creates a Handler whose messages are asynchronous, so sync barriers on the looper do not hold
 * them back.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

@RequiresApi
public final class HandlerFactory {
    public static Handler createAsyncHandler(final Looper looper) {
        return Handler.createAsync(looper);
    }
}
