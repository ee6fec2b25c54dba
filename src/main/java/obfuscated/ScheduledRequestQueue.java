/*
 * Queue contract in which requests are keyed by an int code; requests can be acquired with
 * arguments or a payload, then posted, queried and removed.
 */
package obfuscated;

import androidx.annotation.Nullable;

public interface ScheduledRequestQueue {
   void clear();

   boolean drainUntil(long time);

   Request peek(int what);

   boolean hasPending(int what);

   boolean isReady();

   boolean post(Runnable runnable);

   void release();

   Request acquire(int what, int arg1, int arg2);

   Request acquireWithPayload(int what, @Nullable Object payload);

   Request obtainWithPayload(int what, @Nullable Object payload);

   boolean remove(Request request);

   public interface Request {
   }
}
