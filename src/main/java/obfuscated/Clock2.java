/*
 * Time source giving wall and elapsed time, looper-bound handler creation and a blocked-thread
 * hook, with a shared DEFAULT instance.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public interface Clock2
{
    public static final DefaultClock DEFAULT = new DefaultClock();
    
    long currentTimeMillis();
    
    ScheduledRequestQueue createHandler(final Looper looper, @Nullable final Handler.Callback callback);
    
    void onThreadBlocked();
    
    long elapsedRealtime();
}
